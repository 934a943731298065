/*
 * Adds the arguments for restoring a photo to a ktor ParametersBuilder: photo_id always, and
 * owner_id only when ownerId is not null.
 */
package com.github.gardaza.vksdk.vkapi.methods.photos

import io.ktor.http.ParametersBuilder

internal class RestoreBlock(
  private val photoId: Int,
  private val ownerId: Int?
) : (ParametersBuilder) -> Unit {
  override fun invoke(parameters: ParametersBuilder) {
    if (photoId.toString().isNotEmpty()) parameters.append("photo_id", photoId.toString())
    ownerId?.let { if (ownerId.toString().isNotEmpty()) parameters.append("owner_id", ownerId.toString()) }
  }
}
