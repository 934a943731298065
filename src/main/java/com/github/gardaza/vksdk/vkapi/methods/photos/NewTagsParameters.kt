package com.github.gardaza.vksdk.vkapi.methods.photos

import io.ktor.http.ParametersBuilder

internal class NewTagsParameters(
    private val offset: Int,
    private val count: Int,
) : (ParametersBuilder) -> Unit {
    /**
     * Both keys are always appended, offset before count, with no range check on either value.
     */
    override fun invoke(p1: ParametersBuilder) {
        p1.apply {
            if ((offset.toString().isNotEmpty())) append("offset", offset.toString())
        }
        p1.apply {
            if ((count.toString().isNotEmpty())) append("count", count.toString())
        }
    }

}
