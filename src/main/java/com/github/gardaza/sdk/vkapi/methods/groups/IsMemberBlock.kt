package com.github.gardaza.sdk.vkapi.methods.groups

import io.ktor.http.ParametersBuilder

/**
 * Request body for `groups.isMember`.
 *
 * @property groupId Community ID.
 * @property userId User ID.
 */
internal class IsMemberBlock(
  private val groupId: Int,
  private val userId: Int?,
) : (ParametersBuilder) -> Unit {
  override fun invoke(parameters: ParametersBuilder) {
    if (groupId.toString().isNotEmpty()) {
      parameters.append("group_id", groupId.toString())
    }
    // A null userId leaves user_id out of the request, while extended is always appended with the
    // value 1.
    userId?.toString()?.let { if (it.isNotEmpty()) parameters.append("user_id", it) }
    "1".let { if (it.isNotEmpty()) parameters.append("extended", it) }
  }
}
