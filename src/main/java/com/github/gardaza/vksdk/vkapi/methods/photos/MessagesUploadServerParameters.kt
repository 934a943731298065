/*
 * Appends peer_id, as the decimal string of peerId, to a Ktor ParametersBuilder on every
 * invocation.
 */
package com.github.gardaza.vksdk.vkapi.methods.photos

import io.ktor.http.ParametersBuilder

internal class MessagesUploadServerParameters(
    private val peerId: Int,
) : (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder) {
        parameters.apply {
            if ((peerId.toString().isNotEmpty())) append("peer_id", peerId.toString())
        }
    }

}
