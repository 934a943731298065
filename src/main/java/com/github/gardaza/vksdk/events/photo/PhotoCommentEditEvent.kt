/*
 * Carries an untyped JsonObject as an Event, and equality compares that whole JSON object.
 */
package com.github.gardaza.vksdk.events.photo

import com.github.gardaza.vksdk.events.Event
import kotlinx.serialization.json.JsonObject

data class PhotoCommentEditEvent(val obj: JsonObject) : Event
