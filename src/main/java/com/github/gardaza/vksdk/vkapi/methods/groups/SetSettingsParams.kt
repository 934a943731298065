/*
 * Appends a required group id and up to four optional settings flags; each flag left null is
 * omitted, so callers change only the settings they pass.
 */
package com.github.gardaza.vksdk.vkapi.methods.groups

import com.github.gardaza.sdk.utils.toInt

import io.ktor.http.ParametersBuilder

internal class SetSettingsParams(private val groupId: Int, private val messages: Boolean?, private val botsCapabilities: Boolean?, private val botsStartButton: Boolean?, private val botsAddToChat: Boolean?) : Function1<ParametersBuilder, Unit> {
    override fun invoke(parameters: ParametersBuilder) {
        parameters.append("group_id", groupId.toString())
        // Each present flag is sent as the text of its toInt result.
        messages?.toInt()?.toString()?.let { parameters.append("messages", it) }
        botsCapabilities?.toInt()?.toString()?.let { parameters.append("bots_capabilities", it) }
        botsStartButton?.toInt()?.toString()?.let { parameters.append("bots_start_button", it) }
        botsAddToChat?.toInt()?.toString()?.let { parameters.append("bots_add_to_chat", it) }
    }
}
