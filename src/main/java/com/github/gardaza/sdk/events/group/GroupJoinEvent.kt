package com.github.gardaza.sdk.events.group

import com.github.gardaza.vksdk.events.Event
import kotlinx.serialization.json.JsonObject

/**
 * GroupJoinEvent — triggered when a user joins the group.
 */
data class GroupJoinEvent(
    val obj: JsonObject
) : Event
