/*
 * Builds the parameters for reporting a wall post: when invoked with a Ktor ParametersBuilder, it
 * appends owner_id, post_id and reason in that order.
 */
package com.github.gardaza.sdk.vkapi.methods.wall

import com.github.gardaza.sdk.vkapi.methods.PostReportComplaintType

import io.ktor.http.ParametersBuilder

/**
 * Handler to append parameters for report post method like:
 * owner id, post id and report reason
 */
internal class ReportPostParameters(
    private val ownerId: Int,
    private val postId: Int,
    private val reason: PostReportComplaintType
) : (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder) {
        with(builder) {
            if (ownerId.toString().isNotEmpty()) {
                append("owner_id", ownerId.toString())
            }
            // An Int's decimal text is never empty, so post_id is appended for any value,
            // including 0.
            if (postId.toString().isNotEmpty()) {
                append("post_id", postId.toString())
            }
            // The reason is sent as the text of its value property.
            if (reason.value.toString().isNotEmpty()) {
                append("reason", reason.value.toString())
            }
        }
    }
}
