/*
 * Writes comment_id always and owner_id only when non-null, each as a decimal string, into the
 * request parameters.
 */
package com.github.gardaza.vksdk.vkapi.methods.video

import io.ktor.http.ParametersBuilder

internal class DeleteCommentParams(
    private val commentId: Int,
    private val ownerId: Int?
) : (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder) = with(builder) {
        ("$commentId").takeIf { it.isNotEmpty() }?.let {
            append("comment_id", commentId.toString())
        }

        // A null ownerId adds no owner_id key at all.
        if (ownerId != null) {
            ("$ownerId").takeIf { it.isNotEmpty() }?.let {
                append("owner_id", ownerId.toString())
            }
        }

    }

}
