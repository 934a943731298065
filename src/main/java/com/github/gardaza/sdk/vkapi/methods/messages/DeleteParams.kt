/*
 * Builds the parameters for deleting messages: the ids go in as one comma-joined string, and each
 * flag is turned into a number.
 */
package com.github.gardaza.sdk.vkapi.methods.messages

import com.github.gardaza.sdk.utils.ParametersBuilder
import com.github.gardaza.sdk.utils.toInt

internal class DeleteParams(
    private val messageIds: List<*>,
    private val markAsSpam: Boolean,
    private val deleteForAll: Boolean
) : (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder) {
        // For example, listOf(10, 11) becomes "10,11".
        builder.append("message_ids", messageIds.joinToString(","))
        // Both flags go through toInt, so the builder gets numbers, not Boolean values.
        builder.append("spam", markAsSpam.toInt())
        builder.append("delete_for_all", deleteForAll.toInt())
    }
}
