/*
 * Event that wraps a JsonObject payload unparsed, leaving field extraction to whoever consumes it.
 */
package com.github.gardaza.vksdk.events.group

import com.github.gardaza.vksdk.events.Event
import kotlinx.serialization.json.JsonObject

data class GroupChangeSettingsEvent(
    val obj: JsonObject
) : Event
