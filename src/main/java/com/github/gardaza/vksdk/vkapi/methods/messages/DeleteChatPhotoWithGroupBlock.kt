/*
 * Sets chat_id, and group_id when one is given, on a ParametersBuilder.
 */
package com.github.gardaza.vksdk.vkapi.methods.messages

import io.ktor.http.ParametersBuilder

internal class DeleteChatPhotoWithGroupBlock(
    private val chatId: Int,
    private val groupId: Int?
) : (ParametersBuilder) -> Unit {
    override fun invoke(parametersBuilder: ParametersBuilder) {
        if (chatId.toString().isNotEmpty()) parametersBuilder.append("chat_id", chatId.toString())
        // Only a null groupId skips the parameter; any other value, including 0, is appended
        // because its text is never empty.
        if (groupId?.toString()?.isNotEmpty() == true) parametersBuilder.append("group_id", groupId.toString())
    }
}
