package com.github.gardaza.sdk.objects.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A friend request: who sent it, and the text sent with it. */
@Serializable
data class FriendRequest(
    @SerialName("user_id") val userId: Int,
    val message: String? = null,
)
