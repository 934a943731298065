package com.github.gardaza.vksdk.vkapi.methods.photos

import io.ktor.http.ParametersBuilder

internal class MessagesUploadServerParameters(
    private val peerId: Int,
) : (ParametersBuilder) -> Unit {
    override fun invoke(p1: ParametersBuilder) {
        p1.apply {
            // peer_id is always appended, since an Int never renders as an empty string.
            if ((peerId.toString().isNotEmpty())) append("peer_id", peerId.toString())
        }
    }

}
