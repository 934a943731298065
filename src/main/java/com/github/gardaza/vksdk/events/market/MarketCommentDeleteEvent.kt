package com.github.gardaza.vksdk.events.market

import com.github.gardaza.vksdk.events.Event
import kotlinx.serialization.json.JsonObject

/**
 * Comment was deleted
 */
data class MarketCommentDeleteEvent(
    val obj: JsonObject
) : Event
