package com.github.gardaza.sdk.vkapi.methods.groups

import io.ktor.http.ParametersBuilder

/**
 * Request body for `groups.isMembers`.
 *
 * @property groupId Community ID.
 * @property userIds User IDs, sent comma-separated.
 */
internal class IsMembersBlock(
  private val groupId: Int,
  private val userIds: List<Int>,
) : (ParametersBuilder) -> Unit {
  override fun invoke(parameters: ParametersBuilder) {
    if (groupId.toString().isNotEmpty()) {
      parameters.append("group_id", groupId.toString())
    }
    // This is sent even for an empty list, as an empty string; for example, [1, 2, 3] becomes
    // "1,2,3".
    parameters.append("user_ids", userIds.joinToString(","))
  }
}
