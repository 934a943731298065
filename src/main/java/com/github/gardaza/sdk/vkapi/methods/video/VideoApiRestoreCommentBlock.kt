/*
 * Appends comment_id, and owner_id only when it is not null, to a parameters builder when invoked
 * as a function.
 */
package com.github.gardaza.sdk.vkapi.methods.video

import io.ktor.http.ParametersBuilder

internal class VideoApiRestoreCommentBlock(
    private val commentId: Int,
    private val ownerId: Int?,
): (ParametersBuilder) -> Unit {
    override fun invoke(parametersBuilder: ParametersBuilder) {
        commentId.toString().ifNotEmpty {
            parametersBuilder.append("comment_id", it)
        }

        ownerId?.toString()?.ifNotEmpty {
            parametersBuilder.append("owner_id", it)
        }
    }
}
