/*
 * Writes the arguments for moving a photo into a ktor ParametersBuilder: each invoke appends
 * photo_id and target_album_id, and adds owner_id only when ownerId is not null.
 */
package com.github.gardaza.vksdk.vkapi.methods.photos

import io.ktor.http.ParametersBuilder

internal class MoveBlock(
  private val photoId: Int,
  private val targetAlbumId: Int,
  private val ownerId: Int?
) : (ParametersBuilder) -> Unit {
  override fun invoke(parameters: ParametersBuilder) {
    if (photoId.toString().isNotEmpty()) parameters.append("photo_id", photoId.toString())
    if (targetAlbumId.toString().isNotEmpty()) parameters.append("target_album_id", targetAlbumId.toString())
    ownerId?.let { if (ownerId.toString().isNotEmpty()) parameters.append("owner_id", ownerId.toString()) }
  }
}
