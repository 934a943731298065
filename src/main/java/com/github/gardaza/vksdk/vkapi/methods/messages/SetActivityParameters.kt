package com.github.gardaza.vksdk.vkapi.methods.messages

import io.ktor.http.ParametersBuilder

/**
 * Builds the parameters of the messages.setActivity call.
 *
 * @param groupId Group ID, sent only when set.
 * @param type Activity type.
 * @param peerId Destination ID.
 */
internal class SetActivityParameters(private val peerId: Int, private val groupId: Int?, private val type: String) : Function1<ParametersBuilder, Unit> {
    override fun invoke(parameters: ParametersBuilder) {
        if (peerId.toString().isNotEmpty()) {
            parameters.append("peer_id", peerId.toString())
        }
        // A null groupId leaves group_id out entirely instead of sending an empty value.
        if (groupId != null && groupId.toString().isNotEmpty()) {
            parameters.append("group_id", groupId.toString())
        }
        // type is appended unconditionally, after the ids, so every call carries it.
        parameters.append("type", type)
    }
}
