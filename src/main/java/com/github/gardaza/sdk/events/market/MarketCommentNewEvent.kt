/*
 * Wraps an unparsed JsonObject so it can travel as an Event.
 */
package com.github.gardaza.sdk.events.market

import com.github.gardaza.vksdk.events.Event
import kotlinx.serialization.json.JsonObject

data class MarketCommentNewEvent(
    val obj: JsonObject,
) : Event
