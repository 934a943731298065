package com.github.gardaza.sdk.vkapi.methods.messages

import com.github.gardaza.sdk.utils.ParametersBuilder

/**
 * Appends a peer id and an optional group id to a ParametersBuilder when invoked.
 */
internal class DeleteConversationWithGroupParams(
    private val peerId: Int,
    private val groupId: Int?
) : (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder) {
        builder.append("peer_id", peerId)
        // A null groupId goes to append unchanged.
        builder.append("group_id", groupId)
    }
}
