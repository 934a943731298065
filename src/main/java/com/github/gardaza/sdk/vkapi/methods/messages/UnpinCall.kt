package com.github.gardaza.sdk.vkapi.methods.messages

import io.ktor.http.ParametersBuilder

/**
 * Fills request parameters for unpinning. peer_id is always appended, and group_id only when it is
 * given.
 */
internal class UnpinCall(
    private val peerId: Int,
    private val groupId: Int?
) : (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder) {

        // Values are only appended when their string form is not empty; a null group id is skipped
        if (peerId.toString().isNotEmpty()) parameters.append(name = "peer_id", peerId.toString())

        groupId?.let { if (it.toString().isNotEmpty()) parameters.append(name = "group_id", it.toString()) }
    }
}
