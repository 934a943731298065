/*
 * Immutable Event value holding a user id and integer timestamp, compared field by field as a data
 * class.
 */
package com.github.gardaza.vksdk.events.friend

import com.github.gardaza.vksdk.events.Event

data class FriendOnlineEvent(
    val userId: Int,
    val timestamp: Int
) : Event
