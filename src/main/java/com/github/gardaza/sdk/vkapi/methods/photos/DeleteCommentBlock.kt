/*
 * Function object that appends comment_id and, when ownerId is non-null, owner_id to a
 * ParametersBuilder; invoking it twice appends the values again rather than replacing them.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import io.ktor.http.ParametersBuilder

internal class DeleteCommentBlock(
    private val commentId: Int,
    private val ownerId: Int?,
) : (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder): Unit {
        commentId.toString().takeIf { it.isNotEmpty() }?.let { parameters.append("comment_id", it) }
        ownerId?.toString()?.takeIf { it.isNotEmpty() }?.let { parameters.append("owner_id", it) }
    }
}
