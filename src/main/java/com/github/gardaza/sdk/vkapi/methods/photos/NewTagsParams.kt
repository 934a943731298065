/*
 * Appends the paging pair offset and count, both non-null Ints, when invoked with a
 * ParametersBuilder.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import com.github.gardaza.sdk.utils.ParametersBuilder

private class NewTagsParams(
    private val offset: Int,
    private val count: Int
) : (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder): Unit = with(parameters) {
        append("offset", offset)
        append("count", count)
    }
}
