package com.github.gardaza.sdk.vkapi.methods.messages

import com.github.gardaza.sdk.utils.ParametersBuilder
import com.github.gardaza.sdk.utils.toInt

/**
 * Builds the parameters for editing one message. The peer and message ids and the text are
 * appended as given. The coordinates, attachments and group id are optional, and the two keep
 * flags are turned into numbers.
 */
internal class EditParams(
    private val peerId: Int,
    private val messageId: Int,
    private val message: String,
    private val latitude: Int?,
    private val longitude: Int?,
    private val attachments: List<*>?,
    private val keepForwardMessages: Boolean,
    private val keepSnippets: Boolean,
    private val groupId: Int?
) : (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder) {
        builder.append("peer_id", peerId)
        builder.append("message_id", messageId)
        builder.append("message", message)
        // Latitude and longitude are nullable Ints and each is appended on its own, so one can be
        // set without the other.
        builder.append("lat", latitude)
        builder.append("long", longitude)
        // A null list gives null through the safe call. A list such as listOf("a", "b") becomes
        // "a,b".
        builder.append("attachment", attachments?.joinToString(","))
        // Both keep flags go through toInt before appending.
        builder.append("keep_forward_messages", keepForwardMessages.toInt())
        builder.append("keep_snippets", keepSnippets.toInt())
        builder.append("group_id", groupId)
    }
}
