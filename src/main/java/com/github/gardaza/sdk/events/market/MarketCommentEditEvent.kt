/*
 * Passes the payload on as an unparsed JsonObject inside an Event.
 */
package com.github.gardaza.sdk.events.market

import com.github.gardaza.vksdk.events.Event
import kotlinx.serialization.json.JsonObject

data class MarketCommentEditEvent(
    val obj: JsonObject,
) : Event
