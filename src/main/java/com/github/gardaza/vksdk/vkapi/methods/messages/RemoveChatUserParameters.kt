/*
 * Supplies parameters for removing a chat member: chat_id and member_id are always given, and the
 * nullable group_id is handed to append unchanged.
 */
package com.github.gardaza.vksdk.vkapi.methods.messages

import com.github.gardaza.vksdk.utils.append

import io.ktor.http.ParametersBuilder

internal class RemoveChatUserParameters(private val chatId: Int, private val memberId: Int, private val groupId: Int?) :
    (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder) {
        builder.append("chat_id", chatId)
        builder.append("member_id", memberId)
        builder.append("group_id", groupId)
    }
}
