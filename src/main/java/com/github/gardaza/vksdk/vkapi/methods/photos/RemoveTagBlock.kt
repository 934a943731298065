package com.github.gardaza.vksdk.vkapi.methods.photos

import io.ktor.http.ParametersBuilder

/**
 * Appends photo_id and tag_id on every call; owner_id is added only when ownerId is non-null.
 */
internal class RemoveTagBlock(
  private val photoId: Int,
  private val tagId: Int,
  private val ownerId: Int?
) : (ParametersBuilder) -> Unit {
  override fun invoke(call: ParametersBuilder) {
    if (photoId.toString().isNotEmpty()) call.append("photo_id", photoId.toString())
    if (tagId.toString().isNotEmpty()) call.append("tag_id", tagId.toString())
    ownerId?.let { if (ownerId.toString().isNotEmpty()) call.append("owner_id", ownerId.toString()) }
  }
}
