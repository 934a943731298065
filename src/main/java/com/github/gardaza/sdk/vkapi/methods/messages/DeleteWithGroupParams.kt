/*
 * Appends the same message ids and flags as the plain delete parameters, with an optional group_id
 * between spam and delete_for_all.
 */
package com.github.gardaza.sdk.vkapi.methods.messages

import com.github.gardaza.sdk.utils.ParametersBuilder
import com.github.gardaza.sdk.utils.toInt

internal class DeleteWithGroupParams(
    private val messageIds: List<*>,
    private val markAsSpam: Boolean,
    private val groupId: Int?,
    private val deleteForAll: Boolean
) : (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder) {
        // The ids are joined with commas using each element's toString, so an empty list gives "".
        builder.append("message_ids", messageIds.joinToString(","))
        builder.append("spam", markAsSpam.toInt())
        // A null groupId goes to append unchanged.
        builder.append("group_id", groupId)
        builder.append("delete_for_all", deleteForAll.toInt())
    }
}
