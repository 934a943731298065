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
internal class SuggestedRequestsParams(
    private val count: Int,
    private val offset: Int,
    private val sortByMutual: Boolean,
) : (ParametersBuilder) -> Unit {
    /**
     * Appends count, offset and sort from the constructor. suggested is always 1, so every call
     * built with these parameters carries that flag.
     */
    override fun invoke(builder: ParametersBuilder) {
        builder.append("count", count)
        builder.append("offset", offset)
        builder.append("sort", sortByMutual.toInt())
        builder.append("suggested", 1)
    }
}
