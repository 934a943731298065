package com.github.gardaza.sdk.vkapi.methods.groups

import io.ktor.http.ParametersBuilder

/**
 * Request body for `groups.unban`.
 *
 * @property groupId ID of the community to unban the user in.
 * @property ownerId User ID.
 */
internal class UnbanBlock(
  private val groupId: Int,
  private val ownerId: Int,
) : (ParametersBuilder) -> Unit {
  override fun invoke(parameters: ParametersBuilder) {
    // Both Ints always produce non-empty text, so group_id and owner_id are always appended.
    if (groupId.toString().isNotEmpty()) {
      parameters.append("group_id", groupId.toString())
    }
    if (ownerId.toString().isNotEmpty()) {
      parameters.append("owner_id", ownerId.toString())
    }
  }
}
