/*
 * Event holding only a raw JsonObject; the data class derives equals and hashCode from it.
 */
package com.github.gardaza.vksdk.events.board

import com.github.gardaza.vksdk.events.Event
import kotlinx.serialization.json.JsonObject

data class BoardPostRestoreEvent(val obj: JsonObject) : Event
