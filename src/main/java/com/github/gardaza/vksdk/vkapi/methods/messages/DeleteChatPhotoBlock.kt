/*
 * Supplies the chat_id parameter to a ParametersBuilder when called.
 */
package com.github.gardaza.vksdk.vkapi.methods.messages

import io.ktor.http.ParametersBuilder

internal class DeleteChatPhotoBlock(
    private val chatId: Int
) : (ParametersBuilder) -> Unit {
    override fun invoke(parametersBuilder: ParametersBuilder) {
        // An Int always has at least one digit, so chat_id is added for every value.
        if (chatId.toString().isNotEmpty()) parametersBuilder.append("chat_id", chatId.toString())
    }
}
