/*
 * Holds the raw JsonObject payload unparsed and exposes it as an Event.
 */
package com.github.gardaza.sdk.events.market

import com.github.gardaza.vksdk.events.Event
import kotlinx.serialization.json.JsonObject

data class MarketCommentDeleteEvent(
    val obj: JsonObject,
) : Event
