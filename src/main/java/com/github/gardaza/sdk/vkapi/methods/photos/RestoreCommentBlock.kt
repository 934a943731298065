/*
 * Writes a comment id and an optional owner id into a ParametersBuilder when invoked.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import com.github.gardaza.sdk.utils.ParametersBuilder

internal class RestoreCommentBlock(
	private val commentId: Int,
	private val ownerId: Int?,
) : (ParametersBuilder) -> Unit {
    override operator fun invoke(params: ParametersBuilder) {
		params.append("comment_id", commentId)
		params.append("owner_id", ownerId)
    }
}
