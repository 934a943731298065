package com.github.gardaza.sdk.vkapi.methods.groups

import io.ktor.http.ParametersBuilder

/**
 *  Request body for `groups.leave`.
 *
 * @property groupId ID of the community to leave.
 */
internal class LeaveBlock(
  private val groupId: Int,
) : (ParametersBuilder) -> Unit {
  override fun invoke(parameters: ParametersBuilder) {
    // An Int never formats to an empty string, so group_id is always appended.
    if (groupId.toString().isNotEmpty()) {
      parameters.append("group_id", groupId.toString())
    }
  }
}
