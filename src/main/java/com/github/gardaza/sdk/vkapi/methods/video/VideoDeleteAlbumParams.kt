/*
 * Writes the album id and, when a group is given, its group id for deleting a video album.
 */
package com.github.gardaza.sdk.vkapi.methods.video

import io.ktor.http.ParametersBuilder

internal class VideoDeleteAlbumParams(
  private val albumId: Int,
  private val groupId: Int?,
) : (ParametersBuilder) -> Unit {
  override fun invoke(params: ParametersBuilder) {
    if ("$albumId".isNotEmpty()) params.append("album_id", "$albumId")
    groupId?.let {
      if ("$it".isNotEmpty()) params.append("group_id", "$it")
    }
  }
}
