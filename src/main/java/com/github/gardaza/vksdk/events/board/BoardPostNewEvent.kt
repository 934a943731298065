/*
 * Keeps the received JsonObject as an Event, without parsing it into typed fields.
 */
package com.github.gardaza.vksdk.events.board

import com.github.gardaza.vksdk.events.Event
import kotlinx.serialization.json.JsonObject

data class BoardPostNewEvent(val obj: JsonObject) : Event
