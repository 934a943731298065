package com.github.gardaza.sdk.events.board

import com.github.gardaza.vksdk.events.Event

import kotlinx.serialization.json.JsonObject

/**
 * New comment. Fires when addition of topic comment.
 * @property obj Object Comment Comment object. See Comment object.
 */
data class BoardPostNewEvent(val obj: JsonObject): Event
