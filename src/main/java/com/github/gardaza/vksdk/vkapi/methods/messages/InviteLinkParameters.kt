/*
 * Supplies the invite-link request arguments to a Ktor ParametersBuilder when invoked, so the
 * peer, the reset flag and the optional group id travel together in one callable object.
 */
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
    override fun invoke(parameters: ParametersBuilder) {
        parameters.append("peer_id", peerId)
        // generateNewLink is sent under the key reset after conversion by toInt.
        parameters.append("reset", generateNewLink.toInt())
        parameters.append("group_id", groupId)
    }
}
