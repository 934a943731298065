/*
 * Keeps the raw JsonObject payload unparsed, typed as an Event.
 */
package com.github.gardaza.sdk.events.market

import com.github.gardaza.vksdk.events.Event
import kotlinx.serialization.json.JsonObject

data class MarketCommentRestoreEvent(
    val obj: JsonObject,
) : Event
