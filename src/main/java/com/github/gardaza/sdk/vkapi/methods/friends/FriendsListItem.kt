package com.github.gardaza.sdk.vkapi.methods.friends

import kotlinx.serialization.Serializable

/** A list of friends: its id and name. */
@Serializable
data class FriendsListItem(
    val id: Int,
    val name: String,
)
