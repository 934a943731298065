/*
 * Acts as a function value that appends owner_id, photo_id and a complaint reason to a Ktor
 * ParametersBuilder supplied by the caller, in that order.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import com.github.gardaza.sdk.vkapi.methods.PostReportComplaintType
import io.ktor.http.ParametersBuilder

internal class ReportParameters(
  private val ownerId: Int,
  private val photoId: Int,
  private val reason: PostReportComplaintType
) : Function1<ParametersBuilder, Unit> {
  override fun invoke(parameters: ParametersBuilder) {
    if (ownerId.toString().isNotEmpty()) parameters.append(name = "owner_id", value = ownerId.toString())
    if (photoId.toString().isNotEmpty()) parameters.append(name = "photo_id", value = photoId.toString())
    // The reason entry carries reason.value converted to a string.
    if (reason.value.toString().isNotEmpty()) parameters.append(name = "reason", value = reason.value.toString())
  }
}
