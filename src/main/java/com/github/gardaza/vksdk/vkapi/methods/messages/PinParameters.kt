/*
 * Supplies parameters for pinning a message: peer_id and message_id are non-nullable Ints, while
 * group_id may be null and is passed to append as it is.
 */
package com.github.gardaza.vksdk.vkapi.methods.messages

import com.github.gardaza.vksdk.utils.append

import io.ktor.http.ParametersBuilder

internal class PinParameters(private val peerId: Int, private val messageId: Int, private val groupId: Int?) :
    (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder) {
        builder.append("peer_id", peerId)
        builder.append("message_id", messageId)
        builder.append("group_id", groupId)
    }
}
