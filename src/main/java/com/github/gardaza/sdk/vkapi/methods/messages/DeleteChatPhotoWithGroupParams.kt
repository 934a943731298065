package com.github.gardaza.sdk.vkapi.methods.messages

import com.github.gardaza.sdk.utils.ParametersBuilder

/**
 * Appends a chat id and an optional group id to a ParametersBuilder when invoked.
 */
internal class DeleteChatPhotoWithGroupParams(
    private val chatId: Int,
    private val groupId: Int?
) : (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder) {
        builder.append("chat_id", chatId)
        // A null groupId goes to append unchanged.
        builder.append("group_id", groupId)
    }
}
