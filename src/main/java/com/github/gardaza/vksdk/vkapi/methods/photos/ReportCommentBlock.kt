package com.github.gardaza.vksdk.vkapi.methods.photos

import com.github.gardaza.sdk.vkapi.methods.PostReportComplaintType
import io.ktor.http.ParametersBuilder

internal class ReportCommentBlock(
  private val ownerId: Int,
  private val commentId: Int,
  private val reason: PostReportComplaintType
) : (ParametersBuilder) -> Unit {
  override fun invoke(call: ParametersBuilder) {
    if (ownerId.toString().isNotEmpty()) call.append("owner_id", ownerId.toString())
    if (commentId.toString().isNotEmpty()) call.append("comment_id", commentId.toString())
    // The complaint type is sent as the string form of reason.value; all three parameters are
    // appended on every call.
    if (reason.value.toString().isNotEmpty()) call.append("reason", reason.value.toString())
  }
}
