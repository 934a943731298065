/*
 * Acts as a function value that appends photo_id, tag_id and an optional owner_id to a given Ktor
 * ParametersBuilder, in that order.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import io.ktor.http.ParametersBuilder

internal class RemoveTagParameters(
  private val photoId: Int,
  private val tagId: Int,
  private val ownerId: Int?
) : Function1<ParametersBuilder, Unit> {
  override fun invoke(parameters: ParametersBuilder) {
    if (photoId.toString().isNotEmpty()) parameters.append(name = "photo_id", value = photoId.toString())
    if (tagId.toString().isNotEmpty()) parameters.append(name = "tag_id", value = tagId.toString())
    // owner_id is sent only when ownerId is non-null.
    ownerId?.apply { if (toString().isNotEmpty()) parameters.append(name = "owner_id", value = toString()) }
  }
}
