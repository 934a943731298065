/*
 * Builds the request parameters for editing a photo comment: invoke always appends comment_id, and
 * adds owner_id and message only when they are non-null and non-empty.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import io.ktor.http.ParametersBuilder

internal class PhotosApiEditCommentLambda(
	private val commentId: Int,
	private val ownerId: Int?,
	private val message: String?,
	private val attachments: List<Any>?
): (ParametersBuilder) -> Unit {

	override fun invoke(builder: ParametersBuilder) {
		if (commentId.toString().isNotEmpty()) {
			builder.append("comment_id", commentId.toString())
		}

		if (ownerId?.toString()?.isNotEmpty() == true) {
			builder.append("owner_id", ownerId.toString())
		}

		if (message?.toString()?.isNotEmpty() == true) {
			builder.append("message", message.toString())
		}

		// Attachments go under "attachments"; an empty list joins to "" and is skipped.
		if (attachments?.joinToString(",")?.isNotEmpty() == true) {
			builder.append("attachments", attachments.joinToString(","))
		}
	}
}
