/*
 * Writes an owner id, a comment id and a complaint reason into a ParametersBuilder when invoked,
 * with both ids required.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import com.github.gardaza.sdk.utils.ParametersBuilder
import com.github.gardaza.sdk.vkapi.methods.PostReportComplaintType

internal class ReportCommentBlock(
	private val ownerId: Int,
	private val commentId: Int,
	private val reason: PostReportComplaintType,
) : (ParametersBuilder) -> Unit {
    override operator fun invoke(params: ParametersBuilder) {
		params.append("owner_id", ownerId)
		params.append("comment_id", commentId)
		// reason goes in as its value property rather than as the enum constant.
		params.append("reason", reason.value)
    }
}
