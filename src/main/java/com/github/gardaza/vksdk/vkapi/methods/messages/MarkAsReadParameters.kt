package com.github.gardaza.vksdk.vkapi.methods.messages

import com.github.gardaza.vksdk.utils.append

import io.ktor.http.ParametersBuilder

/**
 * Only peerId is non-null; startMessageId and groupId may be null when passed to append.
 */
internal class MarkAsReadParameters(private val peerId: Int, private val startMessageId: Int?, private val groupId: Int?) :
    (ParametersBuilder) -> Unit {
    // Null values and values whose string form is empty are not appended
    override fun invoke(builder: ParametersBuilder) {
        builder.append("peer_id", peerId)
        builder.append("start_message_id", startMessageId)
        builder.append("group_id", groupId)
    }
}
