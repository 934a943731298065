/*
 * Appends the three arguments of a photo comment report to a ktor ParametersBuilder, all of them
 * required: owner_id, comment_id, and reason as the text of the complaint type's value property.
 */
package com.github.gardaza.vksdk.vkapi.methods.photos

import com.github.gardaza.sdk.vkapi.methods.PostReportComplaintType
import io.ktor.http.ParametersBuilder

internal class ReportCommentBlock(
  private val ownerId: Int,
  private val commentId: Int,
  private val reason: PostReportComplaintType
) : (ParametersBuilder) -> Unit {
  override fun invoke(parameters: ParametersBuilder) {
    if (ownerId.toString().isNotEmpty()) parameters.append("owner_id", ownerId.toString())
    if (commentId.toString().isNotEmpty()) parameters.append("comment_id", commentId.toString())
    if (reason.value.toString().isNotEmpty()) parameters.append("reason", reason.value.toString())
  }
}
