package com.github.gardaza.sdk.vkapi.methods.friends

import com.github.gardaza.vksdk.utils.append
import com.github.gardaza.sdk.utils.toInt

import io.ktor.http.ParametersBuilder

/**
 * Специализированный обработчик
 *
 * @param offset offset of the first result
 * @param sortByMutual result sort order
 * @param needViewed true - to return 'viewed' users
 * */
internal class RequestsWithMutualParams(
    private val offset: Int,
    private val sortByMutual: Boolean,
    private val needViewed: Boolean,
) : (ParametersBuilder) -> Unit {
    /**
     * Builds query parameters for requests with mutual friends. count is never sent, and
     * need_mutual is always 1 whatever the arguments.
     */
    override fun invoke(builder: ParametersBuilder) {
        builder.append("offset", offset)
        builder.append("sort", sortByMutual.toInt())
        builder.append("need_viewed", needViewed.toInt())
        builder.append("need_mutual", 1)
    }
}
