/*
 * Builds the parameters for posting a video comment: video_id is always written, while each
 * nullable field is sent only when present.
 */
package com.github.gardaza.sdk.vkapi.methods.video

import com.github.gardaza.sdk.utils.toInt
import com.github.gardaza.sdk.vkapi.methods.CommentAttachment
import io.ktor.http.ParametersBuilder

internal class VideoCreateCommentParams(
  private val videoId: Int,
  private val ownerId: Int?,
  private val message: String?,
  private val attachments: List<CommentAttachment>?,
  private val stickerId: Int?,
  private val fromGroup: Boolean,
  private val guid: String?,
) : (ParametersBuilder) -> Unit {
  override fun invoke(params: ParametersBuilder) {
    if ("$videoId".isNotEmpty()) params.append("video_id", "$videoId")
    ownerId?.let {
      if ("$it".isNotEmpty()) params.append("owner_id", "$it")
    }
    // An empty message is dropped as well as a null one, so "" sends nothing.
    message?.let { if ("$it".isNotEmpty()) params.append("message", "$it") }
    // Attachments go under the "attachments" key; an empty list joins to an empty string and is
    // skipped.
    attachments?.joinToString(",", transform = VideoCommentAttachmentString)
        ?.let { if (it.isNotEmpty()) params.append("attachments", it) }
    stickerId?.let {
      if ("$it".isNotEmpty()) params.append("sticker_id", "$it")
    }
    // fromGroup is sent through toInt rather than as true or false text.
    if ("${fromGroup.toInt()}".isNotEmpty()) {
      params.append("from_group", "${fromGroup.toInt()}")
    }
    // guid is skipped when it is null or empty.
    guid?.let { if (it.isNotEmpty()) params.append("guid", it) }
  }
}
