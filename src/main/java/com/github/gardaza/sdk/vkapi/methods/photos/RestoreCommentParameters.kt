/*
 * Acts as a function value that appends comment_id, and owner_id when it is non-null, to a Ktor
 * ParametersBuilder supplied by the caller.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import io.ktor.http.ParametersBuilder

internal class RestoreCommentParameters(
  private val commentId: Int,
  private val ownerId: Int?
) : Function1<ParametersBuilder, Unit> {
  override fun invoke(parameters: ParametersBuilder) {
    if (commentId.toString().isNotEmpty()) parameters.append(name = "comment_id", value =
        commentId.toString())
    ownerId?.apply { if (toString().isNotEmpty()) parameters.append(name = "owner_id", value = toString()) }
  }
}
