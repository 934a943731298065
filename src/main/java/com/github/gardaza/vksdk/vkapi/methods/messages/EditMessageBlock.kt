/*
 * Collects the parameters for editing a message into a ParametersBuilder. peer_id and message_id
 * are always added, because an Int's text is never empty. Every other field is nullable and is
 * appended only when it is non-null; message and attachments must also produce non-empty text.
 * Boolean flags pass through toInt before they are written.
 */
package com.github.gardaza.vksdk.vkapi.methods.messages

import com.github.gardaza.sdk.utils.toInt
import io.ktor.http.ParametersBuilder

internal class EditMessageBlock(
    private val peerId: Int,
    private val messageId: Int,
    private val message: String?,
    private val latitude: Int?,
    private val longitude: Int?,
    private val attachments: List<String>?,
    private val keepForwardMessages: Boolean?,
    private val keepSnippets: Boolean?,
    private val groupId: Int?
) : (ParametersBuilder) -> Unit {
    override fun invoke(parametersBuilder: ParametersBuilder) {
        if (peerId.toString().isNotEmpty()) parametersBuilder.append("peer_id", peerId.toString())
        if (messageId.toString().isNotEmpty()) parametersBuilder.append("message_id", messageId.toString())
        // A null or empty message text is left out.
        if (message?.toString()?.isNotEmpty() == true) parametersBuilder.append("message", message)
        // The coordinates are checked separately and sent as lat and long, so one can appear
        // without the other.
        if (latitude?.toString()?.isNotEmpty() == true) parametersBuilder.append("lat", latitude.toString())
        if (longitude?.toString()?.isNotEmpty() == true) parametersBuilder.append("long", longitude.toString())
        // Attachments are joined with commas, so ["a", "b"] gives "a,b". A null list, an empty
        // list, or a list of only one empty string yields no parameter.
        if (attachments?.joinToString(",")?.toString()?.isNotEmpty() == true) parametersBuilder.append(
            "attachment",
            attachments.joinToString(",")
        )

        // Null flags are skipped; otherwise the text of the toInt result is sent when it is
        // non-empty.
        if (keepForwardMessages?.toInt()?.toString()?.isNotEmpty() == true) parametersBuilder.append(
            "keep_forward_messages",
            keepForwardMessages.toInt().toString()
        )

        if (keepSnippets?.toInt()?.toString()?.isNotEmpty() == true) parametersBuilder.append(
            "keep_snippets",
            keepSnippets.toInt().toString()
        )

        // Only a null groupId omits group_id.
        if (groupId?.toString()?.isNotEmpty() == true) parametersBuilder.append("group_id", groupId.toString())
    }
}
