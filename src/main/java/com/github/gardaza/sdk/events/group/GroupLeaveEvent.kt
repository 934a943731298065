package com.github.gardaza.sdk.events.group

import com.github.gardaza.vksdk.events.Event
import kotlinx.serialization.json.JsonObject

/**
 * GroupLeaveEvent — triggered when a user leaves the group.
 */
data class GroupLeaveEvent(
    val obj: JsonObject
) : Event
