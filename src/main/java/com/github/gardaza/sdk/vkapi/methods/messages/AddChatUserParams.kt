/*
 * Acts as a function over a ParametersBuilder, appending chat_id and then user_id from the two
 * integers captured at construction.
 */
package com.github.gardaza.sdk.vkapi.methods.messages

import com.github.gardaza.sdk.utils.ParametersBuilder

internal class AddChatUserParams(
    private val chatId: Int,
    private val userId: Int
) : (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder) {
        builder.append("chat_id", chatId)
        builder.append("user_id", userId)
    }
}
