package com.github.gardaza.sdk.events.group

import com.github.gardaza.vksdk.events.Event
import kotlinx.serialization.json.JsonObject

/**
 * GroupChangeSettingsEvent — triggered when the group settings have been changed.
 */
data class GroupChangeSettingsEvent(
    val obj: JsonObject
) : Event
