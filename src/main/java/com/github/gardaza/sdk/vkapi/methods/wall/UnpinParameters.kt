package com.github.gardaza.sdk.vkapi.methods.wall

import io.ktor.http.ParametersBuilder

/**
 * Handler to append parameters for unpin method like:
 * post id and owner id
 */
internal class UnpinParameters(
    private val postId: Int,
    private val ownerId: Int?
) : (ParametersBuilder) -> Unit {

    override fun invoke(builder: ParametersBuilder) {
        with(builder) {
            if (postId.toString().isNotEmpty()) {
                append("post_id", postId.toString())
            }
            // owner_id is added only when non-null; post_id always goes out.
            ownerId?.let { if (it.toString().isNotEmpty()) {
                append("owner_id", it.toString())
            } }
        }
    }
}
