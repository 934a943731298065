package com.github.gardaza.sdk.vkapi.methods.photos

import com.github.gardaza.sdk.utils.ParametersBuilder

/**
 * peerId is non-null, so peer_id always carries a value.
 */
private class MessagesUploadServerParams(
    private val peerId: Int
) : (ParametersBuilder) -> Unit {
    override fun invoke(parametersOf: ParametersBuilder): Unit = with(parametersOf) {
        append("peer_id", peerId)
    }
}
