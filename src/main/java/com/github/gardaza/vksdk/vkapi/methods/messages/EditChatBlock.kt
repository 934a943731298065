/*
 * Sets chat_id, title and an optional group_id on a ParametersBuilder.
 */
package com.github.gardaza.vksdk.vkapi.methods.messages

import io.ktor.http.ParametersBuilder

internal class EditChatBlock(
    private val chatId: Int,
    private val title: String,
    private val groupId: Int?
) : (ParametersBuilder) -> Unit {
    override fun invoke(parametersBuilder: ParametersBuilder) {
        if (chatId.toString().isNotEmpty()) parametersBuilder.append("chat_id", chatId.toString())
        // The title is appended with no check, even when it is empty.
        parametersBuilder.append("title", title)
        // A null groupId is skipped, and any other value is sent.
        if (groupId?.toString()?.isNotEmpty() == true) parametersBuilder.append("group_id", groupId.toString())
    }
}
