package com.github.gardaza.vksdk.vkapi.methods.photos

import com.github.gardaza.sdk.vkapi.methods.PostReportComplaintType
import io.ktor.http.ParametersBuilder

internal class ReportBlock(
  private val ownerId: Int,
  private val photoId: Int,
  private val reason: PostReportComplaintType
) : (ParametersBuilder) -> Unit {
  override fun invoke(call: ParametersBuilder) {
    if (ownerId.toString().isNotEmpty()) call.append("owner_id", ownerId.toString())
    if (photoId.toString().isNotEmpty()) call.append("photo_id", photoId.toString())
    // The complaint type is sent as the string form of reason.value; all three parameters are
    // appended on every call.
    if (reason.value.toString().isNotEmpty()) call.append("reason", reason.value.toString())
  }
}
