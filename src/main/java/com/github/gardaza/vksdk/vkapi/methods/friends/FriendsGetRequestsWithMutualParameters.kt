package com.github.gardaza.vksdk.vkapi.methods.friends

import com.github.gardaza.sdk.utils.toInt

import io.ktor.http.ParametersBuilder

internal class FriendsGetRequestsWithMutualParameters(
    private val offset: Int,
    private val sortByMutual: Boolean,
    private val needViewed: Boolean
): (ParametersBuilder) -> Unit {

    override fun invoke(call: ParametersBuilder) {
        call.append("offset", offset.toString())
        call.append("sort", sortByMutual.toInt().toString())
        call.append("need_viewed", needViewed.toInt().toString())
        // need_mutual is always 1 here; unlike FriendsGetRequestsParameters, no count is sent,
        // only offset.
        call.append("need_mutual", 1.toString())
    }
}
