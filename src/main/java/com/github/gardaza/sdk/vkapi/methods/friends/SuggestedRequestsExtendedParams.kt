package com.github.gardaza.sdk.vkapi.methods.friends

import com.github.gardaza.vksdk.utils.append
import com.github.gardaza.sdk.utils.toInt

import io.ktor.http.ParametersBuilder

/**
 * Специализированный обработчик
 *
 * @param count number of results to return
 * @param offset offset of the first result
 * @param sortByMutual result sort order
 * */
internal class SuggestedRequestsExtendedParams(
    private val count: Int,
    private val offset: Int,
    private val sortByMutual: Boolean,
) : (ParametersBuilder) -> Unit {
    /**
     * Same parameters as SuggestedRequestsParams plus extended. Both extended and suggested are
     * fixed at 1 and cannot be turned off by the caller.
     */
    override fun invoke(builder: ParametersBuilder) {
        builder.append("count", count)
        builder.append("offset", offset)
        builder.append("sort", sortByMutual.toInt())
        builder.append("extended", 1)
        builder.append("suggested", 1)
    }
}
