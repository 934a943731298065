package com.github.gardaza.vksdk.vkapi.methods.wall

import io.ktor.http.ParametersBuilder

internal class WallApiRestore(
	private val postId: Int,
	private val ownerId: Int?,
): (ParametersBuilder) -> Unit {
	override fun invoke(
		parametersBuilder: ParametersBuilder,
	) {
		parametersBuilder.apply {
			// A value is only appended when its text is not empty
			postId.toString().let { if (it.isNotEmpty()) append("post_id", it) }

			// A null ownerId leaves owner_id out, and post_id is always sent because an Int's text
			// is never empty.
			if (ownerId != null) {
				ownerId.toString().let { if (it.isNotEmpty()) append("owner_id", it) }
			}
		}
	}
}
