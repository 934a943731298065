package com.github.gardaza.vksdk.vkapi.methods.friends

import io.ktor.http.ParametersBuilder

internal class FriendsGetOutgoingRequestsParameters(
    private val count: Int,
    private val offset: Int,
): (ParametersBuilder) -> Unit {

    override fun invoke(call: ParametersBuilder) {
        call.append("count", count.toString())
        call.append("offset", offset.toString())
        // out is fixed at 1 in this class, and callers cannot turn it off.
        call.append("out", 1.toString())
    }
}
