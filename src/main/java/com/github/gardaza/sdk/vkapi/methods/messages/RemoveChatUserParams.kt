/*
 * Appends chat_id and member_id for removing a member from a chat, and group_id only when it is
 * non-null, each time the instance is invoked on a ParametersBuilder.
 */
package com.github.gardaza.sdk.vkapi.methods.messages

import io.ktor.http.ParametersBuilder

internal class RemoveChatUserParams(
    private val chatId: Int,
    private val memberId: Int,
    private val groupId: Int?,
) : (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder) {
        chatId.toString().takeIf { it.isNotEmpty() }
            ?.let { builder.append("chat_id", it) }
        memberId.toString().takeIf { it.isNotEmpty() }
            ?.let { builder.append("member_id", it) }
        groupId?.toString()?.takeIf { it.isNotEmpty() }
            ?.let { builder.append("group_id", it) }
    }
}
