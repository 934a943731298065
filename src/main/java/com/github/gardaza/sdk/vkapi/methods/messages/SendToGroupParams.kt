/*
 * Appends the parameters of a message send on behalf of a group to a ParametersBuilder, one key
 * per constructor value, in order. Compared with SendParams it has no keyboard or payload and adds
 * group_id at the end.
 */
package com.github.gardaza.sdk.vkapi.methods.messages

import com.github.gardaza.sdk.utils.ParametersBuilder
import com.github.gardaza.sdk.utils.toInt

class SendToGroupParams(private val peerId: Int, private val randomId: Int, private val text: String, private val latitude: Int?, private val longitude: Int?, private val attachments: List<Any>?, private val replyToMessageId: Int?, private val forwardedMessages: List<Any>?, private val stickerId: Int?, private val dontParseLink: Boolean?, private val disableMentions: Boolean?, private val groupId: Int?
): (ParametersBuilder) -> Unit {
    override operator fun invoke(builder: ParametersBuilder) {
        builder.append(key = "peer_id", value = peerId)
        builder.append(key = "random_id", value = randomId)
        builder.append(key = "message", value = text)
        builder.append(key = "lat", value = latitude)
        builder.append(key = "long", value = longitude)
        // attachments and forwardedMessages are comma-joined only when non-null; listOf(1, 2)
        // gives "1,2".
        builder.append(key = "attachment", value = attachments?.joinToString(","))
        builder.append(key = "reply_to", value = replyToMessageId)
        builder.append(key = "forward_messages", value = forwardedMessages?.joinToString(","))
        builder.append(key = "sticker_id", value = stickerId)
        // The nullable flags are converted with toInt only when they are set.
        builder.append(key = "dont_parse_links", value = dontParseLink?.toInt())
        builder.append(key = "disable_mentions", value = disableMentions?.toInt())
        builder.append(key = "group_id", value = groupId)
    }
}
