/*
 * Acts as a function value that appends owner_id, comment_id and a complaint reason to a Ktor
 * ParametersBuilder supplied by the caller.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import com.github.gardaza.sdk.vkapi.methods.PostReportComplaintType
import io.ktor.http.ParametersBuilder

internal class ReportCommentParameters(
  private val ownerId: Int,
  private val commentId: Int,
  private val reason: PostReportComplaintType
) : Function1<ParametersBuilder, Unit> {
  override fun invoke(parameters: ParametersBuilder) {
    if (ownerId.toString().isNotEmpty()) parameters.append(name = "owner_id", value = ownerId.toString())
    if (commentId.toString().isNotEmpty()) parameters.append(name = "comment_id", value =
        commentId.toString())
    // reason is sent as the string form of reason.value, skipped if that string is empty.
    if (reason.value.toString().isNotEmpty()) parameters.append(name = "reason", value = reason.value.toString())
  }
}
