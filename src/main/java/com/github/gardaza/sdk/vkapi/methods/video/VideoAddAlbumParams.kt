/*
 * Acts as a function that writes the title, privacy and an optional group into a request parameter
 * builder for creating a video album.
 */
package com.github.gardaza.sdk.vkapi.methods.video

import com.github.gardaza.sdk.objects.models.PrivacySettings
import io.ktor.http.ParametersBuilder

internal class VideoAddAlbumParams(
  private val title: String,
  private val privacy: PrivacySettings,
  private val groupId: Int?,
) : (ParametersBuilder) -> Unit {
  override fun invoke(params: ParametersBuilder) {
    params.append("title", title)
    params.append("privacy", privacy.toRequestString())
    // A null group id leaves group_id out of the request entirely.
    groupId?.let {
      if ("$it".isNotEmpty()) params.append("group_id", "$it")
    }
  }
}
