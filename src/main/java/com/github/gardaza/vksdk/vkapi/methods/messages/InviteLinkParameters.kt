package com.github.gardaza.vksdk.vkapi.methods.messages

import com.github.gardaza.vksdk.utils.append
import com.github.gardaza.sdk.utils.toInt
import io.ktor.http.ParametersBuilder

@Suppress("unused", "FunctionName", "VariableNaming", "RedundantSuppression")
internal class InviteLinkParameters(
    private val peerId: Int,
    private val generateNewLink: Boolean,
    private val groupId: Int?
): (ParametersBuilder) -> Unit {
    override fun invoke(p1: ParametersBuilder) {
        p1.append("peer_id", peerId)
        // The request key is "reset"; generateNewLink maps to it under a different name.
        p1.append("reset", generateNewLink.toInt())
        p1.append("group_id", groupId)
    }
}
