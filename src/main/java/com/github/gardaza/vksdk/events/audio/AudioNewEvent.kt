package com.github.gardaza.vksdk.events.audio

import com.github.gardaza.vksdk.events.Event
import kotlinx.serialization.json.JsonObject

/**
 * The event that occurs if audio is added to VK
 */

data class AudioNewEvent(val obj: JsonObject) : Event
