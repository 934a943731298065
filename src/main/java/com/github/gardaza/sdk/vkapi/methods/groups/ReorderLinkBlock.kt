package com.github.gardaza.sdk.vkapi.methods.groups

import io.ktor.http.ParametersBuilder

/**
 * Request body for `groups.reorderLink`.
 *
 * @property groupId Community ID.
 * @property linkId Link ID.
 * @property after ID of the link to place this link after.
 */
internal class ReorderLinkBlock(
  private val groupId: Int,
  private val linkId: Int,
  private val after: Int,
) : (ParametersBuilder) -> Unit {
  override fun invoke(parameters: ParametersBuilder) {
    // All three values are non-null Ints, so each check always passes and group_id, link_id and
    // after are sent in this order.
    if (groupId.toString().isNotEmpty()) {
      parameters.append("group_id", groupId.toString())
    }
    if (linkId.toString().isNotEmpty()) {
      parameters.append("link_id", linkId.toString())
    }
    if (after.toString().isNotEmpty()) {
      parameters.append("after", after.toString())
    }
  }
}
