/*
 * Appends count, offset and sort to a ParametersBuilder and fixes suggested at 1; unlike the other
 * suggested-request builders here, it sends neither extended nor need_mutual.
 */
package com.github.gardaza.vksdk.vkapi.methods.friends

import com.github.gardaza.vksdk.utils.append
import com.github.gardaza.sdk.utils.toInt

import io.ktor.http.ParametersBuilder

class SuggestedRequestsBuilder(
    private val count: Int,
    private val offset: Int,
    private val sortByMutual: Boolean,
) : (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder) {
        parameters.append("count", count)
        parameters.append("offset", offset)
        parameters.append("sort", sortByMutual.toInt())
        parameters.append("suggested", 1)
    }
}
