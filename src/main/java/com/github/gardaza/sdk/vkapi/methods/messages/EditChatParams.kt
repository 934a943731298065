package com.github.gardaza.sdk.vkapi.methods.messages

import com.github.gardaza.sdk.utils.ParametersBuilder

/**
 * Appends the chat id, the new title and an optional group id, in that order, to a
 * ParametersBuilder.
 */
internal class EditChatParams(
    private val chatId: Int,
    private val title: String,
    private val groupId: Int?
) : (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder) {
        builder.append("chat_id", chatId)
        builder.append("title", title)
        // A null groupId goes to append unchanged.
        builder.append("group_id", groupId)
    }
}
