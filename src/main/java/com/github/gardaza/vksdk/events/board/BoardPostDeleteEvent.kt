/*
 * Data class that wraps a raw JsonObject as an Event; equality compares obj.
 */
package com.github.gardaza.vksdk.events.board

import com.github.gardaza.vksdk.events.Event
import kotlinx.serialization.json.JsonObject

data class BoardPostDeleteEvent(val obj: JsonObject) : Event
