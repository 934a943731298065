package com.github.gardaza.vksdk.vkapi.methods.wall

import io.ktor.http.ParametersBuilder

internal class WallApiRestoreComment(
	private val commentId: Int,
	private val ownerId: Int?,
): (ParametersBuilder) -> Unit {
	override fun invoke(
		parametersBuilder: ParametersBuilder,
	) {
		parametersBuilder.apply {
			// A value is only appended when its text is not empty
			commentId.toString().let { if (it.isNotEmpty()) append("comment_id", it) }

			// A null ownerId leaves owner_id out, and comment_id is always sent because an Int's
			// text is never empty.
			if (ownerId != null) {
				ownerId.toString().let { if (it.isNotEmpty()) append("owner_id", it) }
			}
		}
	}
}
