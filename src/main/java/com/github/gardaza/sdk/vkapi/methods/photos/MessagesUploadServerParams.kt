/*
 * Appends the required peerId as peer_id when invoked with a ParametersBuilder; nothing else is
 * set.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import com.github.gardaza.sdk.utils.ParametersBuilder

private class MessagesUploadServerParams(
    private val peerId: Int
) : (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder): Unit = with(parameters) {
        append("peer_id", peerId)
    }
}
