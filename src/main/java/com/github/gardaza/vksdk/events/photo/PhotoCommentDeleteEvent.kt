/*
 * Keeps the payload as a raw JsonObject Event, with no typed fields extracted from it.
 */
package com.github.gardaza.vksdk.events.photo

import com.github.gardaza.vksdk.events.Event
import kotlinx.serialization.json.JsonObject

data class PhotoCommentDeleteEvent(val obj: JsonObject) : Event
