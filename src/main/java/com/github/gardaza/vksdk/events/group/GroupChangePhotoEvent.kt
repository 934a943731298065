/*
 * Event that carries the raw JsonObject payload without parsing it; equality follows the JSON
 * content.
 */
package com.github.gardaza.vksdk.events.group

import com.github.gardaza.vksdk.events.Event
import kotlinx.serialization.json.JsonObject

data class GroupChangePhotoEvent(
    val obj: JsonObject
) : Event
