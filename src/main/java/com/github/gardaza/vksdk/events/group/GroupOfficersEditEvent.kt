/*
 * Event wrapping a raw JsonObject payload; copy() and equality come from the data class.
 */
package com.github.gardaza.vksdk.events.group

import com.github.gardaza.vksdk.events.Event
import kotlinx.serialization.json.JsonObject

data class GroupOfficersEditEvent(
    val obj: JsonObject
) : Event
