/*
 * Writes the video, owner and optional target ids into a parameter builder as decimal strings for
 * adding a video.
 */
package com.github.gardaza.sdk.vkapi.methods.video

import io.ktor.http.ParametersBuilder

internal class VideoAddParams(
  private val videoId: Int,
  private val ownerId: Int,
  private val targetId: Int?,
) : (ParametersBuilder) -> Unit {
  override fun invoke(params: ParametersBuilder) {
    if ("$videoId".isNotEmpty()) params.append("video_id", "$videoId")
    if ("$ownerId".isNotEmpty()) params.append("owner_id", "$ownerId")
    // A null target id omits target_id.
    targetId?.let {
      if ("$it".isNotEmpty()) params.append("target_id", "$it")
    }
  }
}
