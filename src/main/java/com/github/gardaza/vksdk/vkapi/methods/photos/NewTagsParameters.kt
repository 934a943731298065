/*
 * Writes offset then count into a Ktor ParametersBuilder as decimal strings; both are appended on
 * every call, even when zero or negative, since no range is checked here.
 */
package com.github.gardaza.vksdk.vkapi.methods.photos

import io.ktor.http.ParametersBuilder

internal class NewTagsParameters(
    private val offset: Int,
    private val count: Int,
) : (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder) {
        parameters.apply {
            if ((offset.toString().isNotEmpty())) append("offset", offset.toString())
        }
        parameters.apply {
            if ((count.toString().isNotEmpty())) append("count", count.toString())
        }
    }

}
