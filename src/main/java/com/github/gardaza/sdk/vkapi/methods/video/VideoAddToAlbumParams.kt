/*
 * Writes the ids for placing a video into albums, where album types become their values joined by
 * commas, so values 3 and 7 give "3,7".
 */
package com.github.gardaza.sdk.vkapi.methods.video

import com.github.gardaza.sdk.vkapi.methods.VideoAlbumType
import io.ktor.http.ParametersBuilder

internal class VideoAddToAlbumParams(
  private val videoId: Int,
  private val ownerId: Int,
  private val albumIds: List<VideoAlbumType>,
  private val targetId: Int?,
) : (ParametersBuilder) -> Unit {
  override fun invoke(params: ParametersBuilder) {
    if ("$videoId".isNotEmpty()) params.append("video_id", "$videoId")
    if ("$ownerId".isNotEmpty()) params.append("owner_id", "$ownerId")
    // An empty album list is not skipped: album_ids is still sent, with an empty value.
    params.append(
        "album_ids",
        albumIds.joinToString(",", transform = VideoAlbumTypeValue)
    )
    targetId?.let {
      if ("$it".isNotEmpty()) params.append("target_id", "$it")
    }
  }
}
