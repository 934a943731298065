/*
 * Adds the chat_id and user_id of a messages request to a Ktor ParametersBuilder when an instance
 * is called as a function.
 */
package com.github.gardaza.vksdk.vkapi.methods.messages

import io.ktor.http.ParametersBuilder

internal class AddChatUserBlock(
    private val chatId: Int,
    private val userId: Int
) : (ParametersBuilder) -> Unit {
    override fun invoke(parametersBuilder: ParametersBuilder) {
        // An Int always renders as at least one digit, so both ids are always appended.
        if (chatId.toString().isNotEmpty()) parametersBuilder.append("chat_id", chatId.toString())
        if (userId.toString().isNotEmpty()) parametersBuilder.append("user_id", userId.toString())
    }
}
