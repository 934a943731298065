/*
 * Event that keeps its JsonObject payload as-is, so consumers read fields from the JSON directly.
 */
package com.github.gardaza.vksdk.events.group

import com.github.gardaza.vksdk.events.Event
import kotlinx.serialization.json.JsonObject

data class GroupLeaveEvent(
    val obj: JsonObject
) : Event
