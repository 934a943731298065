/*
 * Supplies the parameters for marking messages in a conversation as read. Invoking it appends
 * peer_id every time, and start_message_id and group_id only when they are non-null.
 */
package com.github.gardaza.sdk.vkapi.methods.messages

import io.ktor.http.ParametersBuilder

internal class MarkAsReadParams(
    private val peerId: Int,
    private val startMessageId: Int?,
    private val groupId: Int?,
) : (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder) {
        peerId.toString().takeIf { it.isNotEmpty() }
            ?.let { builder.append("peer_id", it) }
        // A null start id leaves the key out entirely rather than sending an empty value.
        startMessageId?.toString()?.takeIf { it.isNotEmpty() }
            ?.let { builder.append("start_message_id", it) }
        groupId?.toString()?.takeIf { it.isNotEmpty() }
            ?.let { builder.append("group_id", it) }
    }
}
