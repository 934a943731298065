/*
 * Appends the chat ids to a ParametersBuilder as one comma-joined string, so listOf(1, 2) becomes
 * "1,2".
 */
package com.github.gardaza.sdk.vkapi.methods.messages

import com.github.gardaza.sdk.utils.ParametersBuilder

internal class GetChatParams(
    private val chatIds: List<*>
) : (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder) {
        builder.append("chat_ids", chatIds.joinToString(","))
    }
}
