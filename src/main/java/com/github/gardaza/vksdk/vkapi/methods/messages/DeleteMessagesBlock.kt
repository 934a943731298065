/*
 * Builds the parameters for deleting messages: comma-joined ids, the spam and delete_for_all flags
 * converted through toInt, and an optional group_id.
 */
package com.github.gardaza.vksdk.vkapi.methods.messages

import com.github.gardaza.sdk.utils.toInt
import io.ktor.http.ParametersBuilder

internal class DeleteMessagesBlock(
    private val messageIds: List<Int>,
    private val markAsSpam: Boolean,
    private val deleteForAll: Boolean,
    private val groupId: Int?
) : (ParametersBuilder) -> Unit {
    override fun invoke(parametersBuilder: ParametersBuilder) {
        // Appended unconditionally, so ids [5, 7] become "5,7" and an empty list becomes an empty
        // value.
        parametersBuilder.append("message_ids", messageIds.joinToString(","))
        // Each flag is sent whenever the text of its toInt result is non-empty.
        if (markAsSpam.toInt().toString().isNotEmpty()) parametersBuilder.append("spam", markAsSpam.toInt().toString())
        if (deleteForAll.toInt().toString().isNotEmpty()) parametersBuilder.append(
            "delete_for_all",
            deleteForAll.toInt().toString()
        )
        // Only a null groupId leaves group_id out.
        if (groupId?.toString()?.isNotEmpty() == true) parametersBuilder.append("group_id", groupId.toString())
    }
}
