package com.github.gardaza.sdk.vkapi.methods.wall

import io.ktor.http.ParametersBuilder

/**
 * Handler to append parameters for restore comment method like:
 * comment id and owner id
 */
internal class RestoreCommentParameters(
    private val commentId: Int,
    private val ownerId: Int?
) : (ParametersBuilder) -> Unit {

    override fun invoke(builder: ParametersBuilder) {
        with(builder) {
            if (commentId.toString().isNotEmpty()) {
                append("comment_id", commentId.toString())
            }
            // owner_id is sent only when non-null; comment_id is always sent, since an Int never
            // prints as empty.
            ownerId?.let { if (it.toString().isNotEmpty()) {
                append("owner_id", it.toString())
            } }
        }
    }
}
