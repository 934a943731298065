package com.github.gardaza.vksdk.events.market

import com.github.gardaza.vksdk.events.Event
import kotlinx.serialization.json.JsonObject

/**
 * Comment was edited
 */
data class MarketCommentEditEvent(
    val obj: JsonObject
) : Event
