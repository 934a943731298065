package com.github.gardaza.sdk.vkapi.methods.groups

import com.github.gardaza.sdk.utils.toInt

import io.ktor.http.ParametersBuilder

/**
 * Request body for `groups.join`.
 *
 * @property groupId ID of the community to join.
 * @property notSure '1' — user is unsure, '0' — user is sure.
 */
internal class JoinBlock(
  private val groupId: Int,
  private val notSure: Boolean?,
) : (ParametersBuilder) -> Unit {
  override fun invoke(parameters: ParametersBuilder) {
    // An Int never formats to an empty string, so group_id is always sent.
    if (groupId.toString().isNotEmpty()) {
      parameters.append("group_id", groupId.toString())
    }
    // not_sure is omitted when notSure is null; otherwise the flag is sent in its toInt form.
    notSure?.toInt()?.toString()?.let { if (it.isNotEmpty()) parameters.append("not_sure", it) }
  }
}
