/*
 * Puts peer_id into a ParametersBuilder when called.
 */
package com.github.gardaza.vksdk.vkapi.methods.messages

import io.ktor.http.ParametersBuilder

internal class DeleteConversationBlock(
    private val peerId: Int
) : (ParametersBuilder) -> Unit {
    override fun invoke(parametersBuilder: ParametersBuilder) {
        // Every Int, negative ones included, has non-empty text, so peer_id is always appended.
        if (peerId.toString().isNotEmpty()) parametersBuilder.append("peer_id", peerId.toString())
    }
}
