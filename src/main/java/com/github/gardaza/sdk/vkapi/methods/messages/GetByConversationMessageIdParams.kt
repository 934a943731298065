/*
 * Builds the parameters for fetching messages by their per-conversation ids. Each list becomes one
 * comma-joined string, the extended flag becomes a number, and the object fields become their
 * value strings. Every value except peerId may be null.
 */
package com.github.gardaza.sdk.vkapi.methods.messages

import com.github.gardaza.sdk.utils.ParametersBuilder
import com.github.gardaza.sdk.utils.toInt
import com.github.gardaza.sdk.vkapi.methods.ObjectField

internal class GetByConversationMessageIdParams(private val peerId: Int,
                                                private val conversationMessageIds: List<*>?,
                                                private val extended: Boolean?,
                                                private val fields: List<ObjectField>?,
                                                private val groupId: Int?
) : (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder) {
        // peerId is a non-null Int, so it always goes to the builder with a value.
        builder.append("peer_id", peerId)
        // A null list stays null through the safe call. A list such as listOf(1, 2, 3) becomes
        // "1,2,3".
        builder.append("conversation_message_ids", conversationMessageIds?.joinToString(","))
        // Null extended stays null and is not converted. Otherwise toInt turns it into a number.
        builder.append("extended", extended?.toInt())
        // Each field goes through GetByConversationMessageIdFieldValue, which gives its value.
        builder.append("fields", fields?.joinToString(",", transform = GetByConversationMessageIdFieldValue))
        // A null groupId goes to append unchanged.
        builder.append("group_id", groupId)
    }
}
