/*
 * Acts as a function value that writes photo_id and target_album_id, plus owner_id when set, into
 * a Ktor ParametersBuilder handed in by whoever builds the request.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import io.ktor.http.ParametersBuilder

internal class MoveParameters(
  private val photoId: Int,
  private val targetAlbumId: Int,
  private val ownerId: Int?
) : Function1<ParametersBuilder, Unit> {
  override fun invoke(parameters: ParametersBuilder) {
    if (photoId.toString().isNotEmpty()) parameters.append(name = "photo_id", value = photoId.toString())
    if (targetAlbumId.toString().isNotEmpty()) parameters.append(name = "target_album_id", value =
        targetAlbumId.toString())
    // A null ownerId leaves owner_id out entirely.
    ownerId?.apply { if (toString().isNotEmpty()) parameters.append(name = "owner_id", value = toString()) }
  }
}
