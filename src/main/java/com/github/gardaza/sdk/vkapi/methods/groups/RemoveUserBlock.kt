package com.github.gardaza.sdk.vkapi.methods.groups

import io.ktor.http.ParametersBuilder

/**
 * Request body for `groups.removeUser`.
 *
 * @property groupId Community ID.
 * @property userId User ID.
 */
internal class RemoveUserBlock(
  private val groupId: Int,
  private val userId: Int,
) : (ParametersBuilder) -> Unit {
  override fun invoke(parameters: ParametersBuilder) {
    // Both IDs are non-null Ints whose text is never empty, so both parameters are always sent.
    if (groupId.toString().isNotEmpty()) {
      parameters.append("group_id", groupId.toString())
    }
    if (userId.toString().isNotEmpty()) {
      parameters.append("user_id", userId.toString())
    }
  }
}
