package com.github.gardaza.sdk.vkapi.methods.groups

import com.github.gardaza.sdk.utils.toInt

import io.ktor.http.ParametersBuilder

/**
 * Request body for `groups.setSettings`.
 *
 * @property groupId Community ID.
 * @property messages Community messages. '0' — disabled, '1' — enabled
 * @property botsCapabilities Bots capabilities. '0' — disabled, '1' — enabled
 * @property botsStartButton Bots start button. '0' — disabled, '1' — enabled
 * @property botsAddToChat Bots add to chat. '0' — disabled, '1' — enabled
 */
internal class SetSettingsBlock(
  private val groupId: Int,
  private val messages: Boolean?,
  private val botsCapabilities: Boolean?,
  private val botsStartButton: Boolean?,
  private val botsAddToChat: Boolean?,
) : (ParametersBuilder) -> Unit {
  override fun invoke(parameters: ParametersBuilder) {
    // group_id is always appended, since an Int's text is never empty.
    if (groupId.toString().isNotEmpty()) {
      parameters.append("group_id", groupId.toString())
    }
    // A null setting adds no parameter at all, while a non-null one is sent as its toInt form
    // under its own key.
    messages?.toInt()?.toString()?.let { if (it.isNotEmpty()) parameters.append("messages", it) }
    botsCapabilities?.toInt()?.toString()?.let { if (it.isNotEmpty()) parameters.append("bots_capabilities", it) }
    botsStartButton?.toInt()?.toString()?.let { if (it.isNotEmpty()) parameters.append("bots_start_button", it) }
    botsAddToChat?.toInt()?.toString()?.let { if (it.isNotEmpty()) parameters.append("bots_add_to_chat", it) }
  }
}
