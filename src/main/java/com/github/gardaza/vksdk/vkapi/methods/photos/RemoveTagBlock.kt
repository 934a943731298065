/*
 * Appends the arguments for removing a tag from a photo to a ktor ParametersBuilder: photo_id and
 * tag_id every time, and owner_id only when ownerId is not null.
 */
package com.github.gardaza.vksdk.vkapi.methods.photos

import io.ktor.http.ParametersBuilder

internal class RemoveTagBlock(
  private val photoId: Int,
  private val tagId: Int,
  private val ownerId: Int?
) : (ParametersBuilder) -> Unit {
  override fun invoke(parameters: ParametersBuilder) {
    if (photoId.toString().isNotEmpty()) parameters.append("photo_id", photoId.toString())
    if (tagId.toString().isNotEmpty()) parameters.append("tag_id", tagId.toString())
    ownerId?.let { if (ownerId.toString().isNotEmpty()) parameters.append("owner_id", ownerId.toString()) }
  }
}
