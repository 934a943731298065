package com.github.gardaza.sdk.vkapi.methods.messages

import io.ktor.http.ParametersBuilder

internal class SetActivityCall(
    private val peerId: Int,
    private val groupId: Int?,
    private val type: String
) : (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder) {

        // Values are only appended when their string form is not empty; a null group id is skipped
        if (peerId.toString().isNotEmpty()) parameters.append(name = "peer_id", peerId.toString())

        groupId?.let { if (it.toString().isNotEmpty()) parameters.append(name = "group_id", it.toString()) }

        // Unlike peer_id and group_id, type has no emptiness check, so an empty string is still
        // sent as a parameter.
        parameters.append(name = "type", type)
    }
}
