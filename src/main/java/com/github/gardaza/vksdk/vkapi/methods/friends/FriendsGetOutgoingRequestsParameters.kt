/*
 * Appends paging values, count and offset, for an outgoing friend-requests query.
 */
package com.github.gardaza.vksdk.vkapi.methods.friends

import io.ktor.http.ParametersBuilder

internal class FriendsGetOutgoingRequestsParameters(
    private val count: Int,
    private val offset: Int,
): (ParametersBuilder) -> Unit {

    override fun invoke(parameters: ParametersBuilder) {
        parameters.append("count", count.toString())
        parameters.append("offset", offset.toString())
        // out is hard-coded to 1, and no constructor argument can change it.
        parameters.append("out", 1.toString())
    }
}
