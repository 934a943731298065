/*
 * Event holding an unparsed JsonObject; as a data class, equal payloads give equal events.
 */
package com.github.gardaza.vksdk.events.group

import com.github.gardaza.vksdk.events.Event
import kotlinx.serialization.json.JsonObject

data class GroupJoinEvent(
    val obj: JsonObject
) : Event
