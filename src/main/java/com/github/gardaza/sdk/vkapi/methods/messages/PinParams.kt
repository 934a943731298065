/*
 * Appends peer_id and message_id for pinning a message, plus group_id when one is given, each time
 * the instance is invoked on a ParametersBuilder.
 */
package com.github.gardaza.sdk.vkapi.methods.messages

import io.ktor.http.ParametersBuilder

internal class PinParams(
    private val peerId: Int,
    private val messageId: Int,
    private val groupId: Int?,
) : (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder) {
        peerId.toString().takeIf { it.isNotEmpty() }
            ?.let { builder.append("peer_id", it) }
        messageId.toString().takeIf { it.isNotEmpty() }
            ?.let { builder.append("message_id", it) }
        // A null groupId short-circuits at toString, so no group_id pair is added.
        groupId?.toString()?.takeIf { it.isNotEmpty() }
            ?.let { builder.append("group_id", it) }
    }
}
