package com.github.gardaza.sdk.vkapi.methods.messages

import com.github.gardaza.sdk.utils.ParametersBuilder

/**
 * Appends only the peer id to the ParametersBuilder it is invoked with.
 */
internal class DeleteConversationParams(
    private val peerId: Int
) : (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder) {
        builder.append("peer_id", peerId)
    }
}
