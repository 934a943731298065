package com.github.gardaza.vksdk.vkapi.methods.messages

import io.ktor.http.ParametersBuilder

/**
 * Builds the parameters of the messages.unpin call.
 *
 * @param groupId Group ID, sent only when set.
 * @param peerId Destination ID.
 */
internal class UnpinParameters(private val peerId: Int, private val groupId: Int?) : Function1<ParametersBuilder, Unit> {
    override fun invoke(parameters: ParametersBuilder) {
        // peer_id is always sent, even when groupId is absent.
        parameters.append("peer_id", peerId.toString())
        // A null groupId omits group_id; a groupId of 5 is sent as the text "5".
        if (groupId != null && groupId.toString().isNotEmpty()) {
            parameters.append("group_id", groupId.toString())
        }
    }
}
