/*
 * Supplies the offset and count paging fields to a Ktor ParametersBuilder, appending them in that
 * order each time the instance is invoked as a function.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import com.github.gardaza.vksdk.utils.append
import io.ktor.http.ParametersBuilder

internal class GetNewTagsParams internal constructor(
    private val offset: Int,
    private val count: Int,
) : (ParametersBuilder) -> Unit {
    override fun invoke(parametersBuilder: ParametersBuilder) {
        parametersBuilder.apply {
            append("offset", offset)
            append("count", count)
        }
    }
}
