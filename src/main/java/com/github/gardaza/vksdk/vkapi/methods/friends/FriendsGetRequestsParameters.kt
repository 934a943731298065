/*
 * Builds paging and flag parameters for a friend-requests query. count and offset are sent as
 * given, and both Boolean options are always sent as numbers through toInt.
 */
package com.github.gardaza.vksdk.vkapi.methods.friends

import com.github.gardaza.sdk.utils.toInt

import io.ktor.http.ParametersBuilder

internal class FriendsGetRequestsParameters(
    private val count: Int,
    private val offset: Int,
    private val sortByMutual: Boolean,
    private val needViewed: Boolean
): (ParametersBuilder) -> Unit {

    override fun invoke(parameters: ParametersBuilder) {
        parameters.append("count", count.toString())
        parameters.append("offset", offset.toString())
        // The sort key carries the sortByMutual flag as a number rather than a named order value.
        parameters.append("sort", sortByMutual.toInt().toString())
        parameters.append("need_viewed", needViewed.toInt().toString())
    }
}
