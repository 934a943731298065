/*
 * Builds the parameters for reporting a wall post: when invoked, it appends the owner id, the post
 * id and the complaint reason's value as text.
 */
package com.github.gardaza.vksdk.vkapi.methods.wall

import com.github.gardaza.vksdk.vkapi.methods.PostReportComplaintType

import io.ktor.http.ParametersBuilder

internal class WallApiReportPost(
	private val ownerId: Int,
	private val postId: Int,
	private val reason: PostReportComplaintType,
): (ParametersBuilder) -> Unit {
	override fun invoke(
		parametersBuilder: ParametersBuilder,
	) {
		parametersBuilder.apply {
			// A value is only appended when its text is not empty
			ownerId.toString().let { if (it.isNotEmpty()) append("owner_id", it) }
			postId.toString().let { if (it.isNotEmpty()) append("post_id", it) }
			reason.value.toString().let { if (it.isNotEmpty()) append("reason", it) }
		}
	}
}
