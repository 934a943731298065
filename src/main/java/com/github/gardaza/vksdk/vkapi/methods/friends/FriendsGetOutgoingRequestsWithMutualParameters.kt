package com.github.gardaza.vksdk.vkapi.methods.friends

import io.ktor.http.ParametersBuilder

internal class FriendsGetOutgoingRequestsWithMutualParameters(
    private val offset: Int,
): (ParametersBuilder) -> Unit {

    override fun invoke(call: ParametersBuilder) {
        call.append("offset", offset.toString())
        // need_mutual and out are always 1 here, and no count is sent.
        call.append("need_mutual", 1.toString())
        call.append("out", 1.toString())
    }
}
