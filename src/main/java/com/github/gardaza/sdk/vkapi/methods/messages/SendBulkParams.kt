/*
 * Fills a ParametersBuilder with the arguments of a bulk message send, appending one key per
 * constructor value in a fixed order when invoked. Lists are flattened into comma-joined strings,
 * the keyboard goes through serialize, the payload contributes its value and the Boolean flag goes
 * through toInt.
 */
package com.github.gardaza.sdk.vkapi.methods.messages

import com.github.gardaza.vksdk.objects.models.Keyboard
import com.github.gardaza.sdk.objects.models.MessagePayload
import com.github.gardaza.sdk.utils.ParametersBuilder
import com.github.gardaza.sdk.utils.toInt

class SendBulkParams(private val userIds: List<Any>, private val randomId: Int, private val text: String, private val latitude: Int?, private val longitude: Int?, private val attachments: List<Any>?, private val forwardedMessages: List<Any>?, private val stickerId: Int?, private val keyboard: Keyboard?, private val payload: MessagePayload?, private val dontParseLink: Boolean?
): (ParametersBuilder) -> Unit {

    override operator fun invoke(builder: ParametersBuilder) {

        // userIds is not nullable, so it is always joined; for example listOf(10, 20) becomes
        // "10,20".
        builder.append(key = "user_ids", value = userIds.joinToString(","))
        builder.append(key = "random_id", value = randomId)
        builder.append(key = "message", value = text)
        builder.append(key = "lat", value = latitude)
        builder.append(key = "long", value = longitude)
        // The safe call keeps a null list as null instead of joining it, so append receives null
        // rather than a string.
        builder.append(key = "attachment", value = attachments?.joinToString(","))
        builder.append(key = "forward_messages", value = forwardedMessages?.joinToString(","))
        builder.append(key = "sticker_id", value = stickerId)
        builder.append(key = "keyboard", value = keyboard?.serialize())
        builder.append(key = "payload", value = payload?.value)
        builder.append(key = "dont_parse_links", value = dontParseLink?.toInt())
    }
}
