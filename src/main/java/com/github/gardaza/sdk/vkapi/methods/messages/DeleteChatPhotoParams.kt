package com.github.gardaza.sdk.vkapi.methods.messages

import com.github.gardaza.sdk.utils.ParametersBuilder

/**
 * Appends only the chat id to the ParametersBuilder it is invoked with.
 */
internal class DeleteChatPhotoParams(
    private val chatId: Int
) : (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder) {
        builder.append("chat_id", chatId)
    }
}
