/*
 * Supplies the request parameters for marking a conversation important, appending peer_id, the
 * important flag converted by toInt, and group_id, none of which is nullable.
 */
package com.github.gardaza.vksdk.vkapi.methods.messages

import com.github.gardaza.vksdk.utils.append
import com.github.gardaza.sdk.utils.toInt

import io.ktor.http.ParametersBuilder

internal class MarkAsImportantConversationParameters(private val peerId: Int, private val isImportant: Boolean, private val groupId: Int) :
    (ParametersBuilder) -> Unit {
    // Values whose string form is empty are not appended
    override fun invoke(builder: ParametersBuilder) {
        builder.append("peer_id", peerId)
        builder.append("important", isImportant.toInt())
        builder.append("group_id", groupId)
    }
}
