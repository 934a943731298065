package com.github.gardaza.vksdk.objects.models

import kotlinx.serialization.Serializable

/** Where and how to poll: the long poll server, its key, and the number of the last event. */
@Serializable
data class LongPollServerResponse(
    val key: String,
    val server: String,
    val ts: Long,
)
