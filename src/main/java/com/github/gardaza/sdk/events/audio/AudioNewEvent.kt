package com.github.gardaza.sdk.events.audio

import com.github.gardaza.vksdk.events.Event

import kotlinx.serialization.json.JsonObject

/**
 * New audio.
 * @property obj Object Audio    Audio file description. See Audio object.
 */
data class AudioNewEvent(val obj: JsonObject): Event
