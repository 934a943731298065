/*
 * Works like the plain requests builder but sends no count. offset, sort and need_viewed come from
 * the constructor, and the Booleans are turned into numbers through toInt.
 */
package com.github.gardaza.vksdk.vkapi.methods.friends

import com.github.gardaza.sdk.utils.toInt

import io.ktor.http.ParametersBuilder

internal class FriendsGetRequestsWithMutualParameters(
    private val offset: Int,
    private val sortByMutual: Boolean,
    private val needViewed: Boolean
): (ParametersBuilder) -> Unit {

    override fun invoke(parameters: ParametersBuilder) {
        parameters.append("offset", offset.toString())
        parameters.append("sort", sortByMutual.toInt().toString())
        parameters.append("need_viewed", needViewed.toInt().toString())
        // need_mutual is always 1, unlike the flags above, which follow constructor input.
        parameters.append("need_mutual", 1.toString())
    }
}
