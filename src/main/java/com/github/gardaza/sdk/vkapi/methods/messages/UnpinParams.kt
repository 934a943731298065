/*
 * Appends the required peerId and the optional groupId to a ParametersBuilder when the instance is
 * invoked.
 */
package com.github.gardaza.sdk.vkapi.methods.messages

import com.github.gardaza.sdk.utils.ParametersBuilder

class UnpinParams(private val peerId: Int, private val groupId: Int?
): (ParametersBuilder) -> Unit {

    override operator fun invoke(builder: ParametersBuilder) {

        builder.append(key = "peer_id", value = peerId)
        builder.append(key = "group_id", value = groupId)
    }
}
