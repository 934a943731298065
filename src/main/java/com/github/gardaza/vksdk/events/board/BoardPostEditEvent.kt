/*
 * Wraps an unparsed JsonObject payload as an Event; data class, so equality follows obj.
 */
package com.github.gardaza.vksdk.events.board

import com.github.gardaza.vksdk.events.Event
import kotlinx.serialization.json.JsonObject

data class BoardPostEditEvent(val obj: JsonObject) : Event
