/*
 * Appends offset and sort to a ParametersBuilder, plus extended, need_mutual and suggested, each
 * fixed at 1.
 */
package com.github.gardaza.vksdk.vkapi.methods.friends

import com.github.gardaza.vksdk.utils.append
import com.github.gardaza.sdk.utils.toInt

import io.ktor.http.ParametersBuilder

class SuggestedRequestsWithMutualBuilder(
    private val offset: Int,
    private val sortByMutual: Boolean,
) : (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder) {
        // Unlike the other suggested-request builders, this one takes and sends no count.
        parameters.append("offset", offset)
        parameters.append("sort", sortByMutual.toInt())
        parameters.append("extended", 1)
        parameters.append("need_mutual", 1)
        parameters.append("suggested", 1)
    }
}
