package com.github.gardaza.vksdk.events.market

import com.github.gardaza.vksdk.events.Event
import kotlinx.serialization.json.JsonObject

/**
 * Comment restored
 */
data class MarketCommentRestoreEvent(
    val obj: JsonObject
) : Event
