/*
 * Builds the parameters of a single message send to one peer, appending each constructor value
 * under its key when invoked on a ParametersBuilder. It uses the same keys as SendBulkParams, but
 * it targets peer_id instead of a list of users and adds reply_to and disable_mentions.
 */
package com.github.gardaza.sdk.vkapi.methods.messages

import com.github.gardaza.vksdk.objects.models.Keyboard
import com.github.gardaza.sdk.objects.models.MessagePayload
import com.github.gardaza.sdk.utils.ParametersBuilder
import com.github.gardaza.sdk.utils.toInt

class SendParams(private val peerId: Int, private val randomId: Int, private val text: String, private val latitude: Int?, private val longitude: Int?, private val attachments: List<Any>?, private val replyToMessageId: Int?, private val forwardedMessages: List<Any>?, private val stickerId: Int?, private val keyboard: Keyboard?, private val payload: MessagePayload?, private val dontParseLink: Boolean?, private val disableMentions: Boolean?
): (ParametersBuilder) -> Unit {

    override operator fun invoke(builder: ParametersBuilder) {

        builder.append(key = "peer_id", value = peerId)
        builder.append(key = "random_id", value = randomId)
        builder.append(key = "message", value = text)
        builder.append(key = "lat", value = latitude)
        builder.append(key = "long", value = longitude)
        // Elements are joined by their toString values, so listOf("a", "b") gives "a,b", while a
        // null list stays null through the safe call.
        builder.append(key = "attachment", value = attachments?.joinToString(","))
        builder.append(key = "reply_to", value = replyToMessageId)
        builder.append(key = "forward_messages", value = forwardedMessages?.joinToString(","))
        builder.append(key = "sticker_id", value = stickerId)
        builder.append(key = "keyboard", value = keyboard?.serialize())
        builder.append(key = "payload", value = payload?.value)
        builder.append(key = "dont_parse_links", value = dontParseLink?.toInt())
        // Both Boolean flags go through toInt before appending; a null flag skips the conversion
        // and stays null.
        builder.append(key = "disable_mentions", value = disableMentions?.toInt())
    }
}
