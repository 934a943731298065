/*
 * Adds peer_id and an optional group_id to a ParametersBuilder.
 */
package com.github.gardaza.vksdk.vkapi.methods.messages

import io.ktor.http.ParametersBuilder

internal class DeleteConversationWithGroupBlock(
    private val peerId: Int,
    private val groupId: Int?
) : (ParametersBuilder) -> Unit {
    override fun invoke(parametersBuilder: ParametersBuilder) {
        if (peerId.toString().isNotEmpty()) parametersBuilder.append("peer_id", peerId.toString())
        // A null groupId omits group_id, and any non-null value, 0 included, is sent.
        if (groupId?.toString()?.isNotEmpty() == true) parametersBuilder.append("group_id", groupId.toString())
    }
}
