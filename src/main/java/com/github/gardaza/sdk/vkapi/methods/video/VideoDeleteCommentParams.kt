/*
 * Writes the comment id and an optional owner id for deleting a video comment, leaving owner_id
 * out when it is null.
 */
package com.github.gardaza.sdk.vkapi.methods.video

import io.ktor.http.ParametersBuilder

internal class VideoDeleteCommentParams(
  private val commentId: Int,
  private val ownerId: Int?,
) : (ParametersBuilder) -> Unit {
  override fun invoke(params: ParametersBuilder) {
    if ("$commentId".isNotEmpty()) params.append("comment_id", "$commentId")
    ownerId?.let {
      if ("$it".isNotEmpty()) params.append("owner_id", "$it")
    }
  }
}
