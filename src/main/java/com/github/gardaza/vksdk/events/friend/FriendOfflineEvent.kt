/*
 * Immutable Event value holding a user id and integer timestamp; data-class equality compares both
 * fields.
 */
package com.github.gardaza.vksdk.events.friend

import com.github.gardaza.vksdk.events.Event

data class FriendOfflineEvent(
    val userId: Int,
    val timestamp: Int
) : Event
