/*
 * Builds the parameters for reporting a wall comment: the instance acts as a function that appends
 * owner_id, comment_id and reason to a Ktor ParametersBuilder.
 */
package com.github.gardaza.sdk.vkapi.methods.wall

import com.github.gardaza.sdk.vkapi.methods.PostReportComplaintType

import io.ktor.http.ParametersBuilder

/**
 * Handler to append parameters for report comment method like:
 * owner id, comment id and report reason
 */
internal class ReportCommentParameters(
    private val ownerId: Int,
    private val commentId: Int,
    private val reason: PostReportComplaintType
) : (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder) {
        with(builder) {
            // An Int's decimal text always has at least one digit, so this check passes for every
            // value, including 0 and negatives.
            if (ownerId.toString().isNotEmpty()) {
                append("owner_id", ownerId.toString())
            }
            if (commentId.toString().isNotEmpty()) {
                append("comment_id", commentId.toString())
            }
            // The reason is sent as the text of its value property.
            if (reason.value.toString().isNotEmpty()) {
                append("reason", reason.value.toString())
            }
        }
    }
}
