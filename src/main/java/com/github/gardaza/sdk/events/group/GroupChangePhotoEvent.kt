package com.github.gardaza.sdk.events.group

import com.github.gardaza.vksdk.events.Event
import kotlinx.serialization.json.JsonObject

/**
 * Fired when the group photo has been changed.
 */
data class GroupChangePhotoEvent(
    val obj: JsonObject
) : Event
