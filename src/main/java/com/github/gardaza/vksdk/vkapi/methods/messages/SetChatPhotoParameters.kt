package com.github.gardaza.vksdk.vkapi.methods.messages

import io.ktor.http.ParametersBuilder

/**
 * Builds the parameters of the messages.setChatPhoto call.
 *
 * @param file Uploaded file information.
 * @param groupId Group ID, sent only when set.
 */
internal class SetChatPhotoParameters(private val file: String, private val groupId: Int?) : Function1<ParametersBuilder, Unit> {
    override fun invoke(parameters: ParametersBuilder) {
        parameters.append("file", file)
        // With a null groupId no group_id key is added, so the request carries only file.
        if (groupId != null && groupId.toString().isNotEmpty()) {
            parameters.append("group_id", groupId.toString())
        }
    }
}
