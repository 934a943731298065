package com.github.gardaza.sdk.vkapi.methods.wall

import io.ktor.http.ParametersBuilder

/**
 * Handler to append parameters for restore method like:
 * post id and owner id
 */
internal class RestoreParameters(
    private val postId: Int,
    private val ownerId: Int?
) : (ParametersBuilder) -> Unit {

    override fun invoke(builder: ParametersBuilder) {
        with(builder) {
            if (postId.toString().isNotEmpty()) {
                append("post_id", postId.toString())
            }
            // owner_id is sent only when non-null; post_id is always sent, since an Int never
            // prints as empty.
            ownerId?.let { if (it.toString().isNotEmpty()) {
                append("owner_id", it.toString())
            } }
        }
    }
}
