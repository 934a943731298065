/*
 * Fills a Ktor ParametersBuilder with the fields for editing a video comment when invoked as a
 * function, including its attachments as one joined string.
 */
package com.github.gardaza.sdk.vkapi.methods.video

import com.github.gardaza.vksdk.utils.append
import com.github.gardaza.sdk.vkapi.methods.CommentAttachment

import io.ktor.http.ParametersBuilder

internal class EditCommentParametersBuilder(
	private val commentId: Int,
	private val ownerId: Int?,
	private val message: String?,
	private val attachments: List<CommentAttachment>?
): (ParametersBuilder) -> Unit {
	override fun invoke(params: ParametersBuilder) {
		params.append("comment_id", commentId)
		params.append("owner_id", ownerId)
		params.append("message", message)
		// AttachmentStringGetter turns each attachment into a string, and the strings are joined
		// with commas, so two attachments give "s1,s2". A null list passes null, and an empty list
		// gives an empty string.
		params.append("attachments", attachments?.joinToString(",", transform = AttachmentStringGetter))
	}
}
