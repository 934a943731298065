/*
 * Appends peer_id, group_id and type to a ParametersBuilder when invoked; groupId may be null,
 * while peerId and type are always supplied.
 */
package com.github.gardaza.sdk.vkapi.methods.messages

import com.github.gardaza.sdk.utils.ParametersBuilder

class SetActivityParams(
    private val peerId: Int,
    private val groupId: Int?,
    private val type: String
): (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder) {
        builder.append(key = "peer_id", value = peerId)
        builder.append(key = "group_id", value = groupId)
        builder.append(key = "type", value = type)
    }
}
