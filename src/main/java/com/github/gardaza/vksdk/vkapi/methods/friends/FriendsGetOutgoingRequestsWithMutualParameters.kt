/*
 * Appends the paging offset plus two flags hard-coded to 1, need_mutual and out, so only offset
 * varies between instances, and no count is sent.
 */
package com.github.gardaza.vksdk.vkapi.methods.friends

import io.ktor.http.ParametersBuilder

internal class FriendsGetOutgoingRequestsWithMutualParameters(
    private val offset: Int,
): (ParametersBuilder) -> Unit {

    override fun invoke(parameters: ParametersBuilder) {
        parameters.append("offset", offset.toString())
        parameters.append("need_mutual", 1.toString())
        parameters.append("out", 1.toString())
    }
}
