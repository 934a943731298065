/*
 * Immutable Event value pairing a user id with an integer timestamp, compared field by field.
 */
package com.github.gardaza.sdk.events.friend

import com.github.gardaza.vksdk.events.Event

data class FriendOnlineEvent(
    val userId: Int,
    val timestamp: Int
) : Event
