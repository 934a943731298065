package com.github.gardaza.vksdk.vkapi.methods.photos

import io.ktor.http.ParametersBuilder

/**
 * comment_id is always sent; owner_id is sent only when ownerId is non-null.
 */
internal class RestoreCommentBlock(
  private val commentId: Int,
  private val ownerId: Int?
) : (ParametersBuilder) -> Unit {
  override fun invoke(call: ParametersBuilder) {
    if (commentId.toString().isNotEmpty()) call.append("comment_id", commentId.toString())
    ownerId?.let { if (ownerId.toString().isNotEmpty()) call.append("owner_id", ownerId.toString()) }
  }
}
