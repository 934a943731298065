package com.github.gardaza.sdk.events.board

import com.github.gardaza.vksdk.events.Event

import kotlinx.serialization.json.JsonObject

/**
 * Editing topic comment.
 * @property obj Object Comment Comment object. See Comment object.
 */
data class BoardPostEditEvent(val obj: JsonObject): Event
