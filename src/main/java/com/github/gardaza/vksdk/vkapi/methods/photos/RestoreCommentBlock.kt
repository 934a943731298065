/*
 * Adds the arguments for restoring a photo comment to a ktor ParametersBuilder: comment_id always,
 * and owner_id only when ownerId is not null.
 */
package com.github.gardaza.vksdk.vkapi.methods.photos

import io.ktor.http.ParametersBuilder

internal class RestoreCommentBlock(
  private val commentId: Int,
  private val ownerId: Int?
) : (ParametersBuilder) -> Unit {
  override fun invoke(parameters: ParametersBuilder) {
    if (commentId.toString().isNotEmpty()) parameters.append("comment_id", commentId.toString())
    ownerId?.let { if (ownerId.toString().isNotEmpty()) parameters.append("owner_id", ownerId.toString()) }
  }
}
