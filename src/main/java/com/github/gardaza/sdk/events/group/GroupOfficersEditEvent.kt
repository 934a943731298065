package com.github.gardaza.sdk.events.group

import com.github.gardaza.vksdk.events.Event
import kotlinx.serialization.json.JsonObject

/**
 * GroupOfficersEditEvent — triggered when the group officers have been edited.
 */
data class GroupOfficersEditEvent(
    val obj: JsonObject
) : Event
