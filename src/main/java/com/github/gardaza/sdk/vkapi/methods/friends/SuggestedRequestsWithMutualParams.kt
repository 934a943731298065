package com.github.gardaza.sdk.vkapi.methods.friends

import com.github.gardaza.vksdk.utils.append
import com.github.gardaza.sdk.utils.toInt

import io.ktor.http.ParametersBuilder

/**
 * Специализированный обработчик
 *
 * @param offset offset of the first result
 * @param sortByMutual result sort order
 * */
internal class SuggestedRequestsWithMutualParams(
    private val offset: Int,
    private val sortByMutual: Boolean,
) : (ParametersBuilder) -> Unit {
    /**
     * No count is sent here. extended, need_mutual and suggested are all fixed at 1, so only
     * offset and sort vary between calls.
     */
    override fun invoke(builder: ParametersBuilder) {
        builder.append("offset", offset)
        builder.append("sort", sortByMutual.toInt())
        builder.append("extended", 1)
        builder.append("need_mutual", 1)
        builder.append("suggested", 1)
    }
}
