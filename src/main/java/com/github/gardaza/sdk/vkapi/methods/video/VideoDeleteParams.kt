/*
 * Writes the video id plus the owner and target ids for deleting a video, and each null optional
 * id is left out of the request.
 */
package com.github.gardaza.sdk.vkapi.methods.video

import io.ktor.http.ParametersBuilder

internal class VideoDeleteParams(
  private val videoId: Int,
  private val ownerId: Int?,
  private val targetId: Int?,
) : (ParametersBuilder) -> Unit {
  override fun invoke(params: ParametersBuilder) {
    if ("$videoId".isNotEmpty()) params.append("video_id", "$videoId")
    ownerId?.let {
      if ("$it".isNotEmpty()) params.append("owner_id", "$it")
    }
    targetId?.let {
      if ("$it".isNotEmpty()) params.append("target_id", "$it")
    }
  }
}
