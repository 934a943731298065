/*
 * Writes a single peer_id field into a Ktor ParametersBuilder. The instance acts as a function, so
 * callers invoke it on the builder directly.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import com.github.gardaza.vksdk.utils.append
import io.ktor.http.ParametersBuilder

internal class GetMessagesUploadServerParams internal constructor(
    private val peerId: Int,
) : (ParametersBuilder) -> Unit {
    override fun invoke(parametersBuilder: ParametersBuilder) {
        parametersBuilder.apply {
            append("peer_id", peerId)
        }
    }
}
