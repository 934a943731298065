package com.github.gardaza.vksdk.events.market

import com.github.gardaza.vksdk.events.Event
import kotlinx.serialization.json.JsonObject

/**
 * New comment was added
 */
data class MarketCommentNewEvent(
    val obj: JsonObject
) : Event
