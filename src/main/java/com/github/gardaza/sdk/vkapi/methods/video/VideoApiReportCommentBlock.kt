/*
 * Appends owner_id, comment_id and reason for a comment report to a parameters builder when
 * invoked as a function.
 */
package com.github.gardaza.sdk.vkapi.methods.video

import com.github.gardaza.sdk.vkapi.methods.PostReportComplaintType
import io.ktor.http.ParametersBuilder

internal class VideoApiReportCommentBlock(
    private val ownerId: Int,
    private val commentId: Int,
    private val reason: PostReportComplaintType,
): (ParametersBuilder) -> Unit {
    override fun invoke(parametersBuilder: ParametersBuilder) {
        ownerId.toString().ifNotEmpty {
            parametersBuilder.append("owner_id", it)
        }

        commentId.toString().ifNotEmpty {
            parametersBuilder.append("comment_id", it)
        }

        // Unlike the ids, whose text is never empty, reason is left out if its value prints as
        // empty text.
        reason.value.toString().ifNotEmpty {
            parametersBuilder.append("reason", it)
        }
    }
}
