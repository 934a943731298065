/*
 * Sends the same parameters as SuggestedRequestsBuilder plus a fixed extended of 1; count, offset
 * and the sort flag come from the constructor, while extended and suggested are constants on every
 * call.
 */
package com.github.gardaza.vksdk.vkapi.methods.friends

import com.github.gardaza.vksdk.utils.append
import com.github.gardaza.sdk.utils.toInt

import io.ktor.http.ParametersBuilder

class SuggestedRequestsExtendedBuilder(
    private val count: Int,
    private val offset: Int,
    private val sortByMutual: Boolean,
) : (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder) {
        parameters.append("count", count)
        parameters.append("offset", offset)
        parameters.append("sort", sortByMutual.toInt())
        parameters.append("extended", 1)
        parameters.append("suggested", 1)
    }
}
