/*
 * Holds a message event decoded from JSON, mapping event_id, peer_id and user_id to typed
 * properties and keeping payload as an untyped JsonObject for later decoding.
 */
package com.github.gardaza.sdk.objects.models

import com.github.gardaza.vksdk.events.Event
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
public data class MessageEvent(
    @SerialName("event_id") public val eventId: String,
    @SerialName("payload") public val payload: JsonObject,
    @SerialName("peer_id") public val peerId: Int,
    @SerialName("user_id") public val userId: Int,
) : Event
