/*
 * A conversation from the API: its peer and unread count, with missing fields falling back to
 * defaults.
 */
package com.github.gardaza.sdk.objects.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Conversation(
    val peer: Peer,
    @SerialName("unread_count") val unreadCount: Int = 0,
) {
    /** `type` is user, chat, group or email. */
    @Serializable
    data class Peer(val id: Int, val type: String = "", @SerialName("local_id") val localId: Int = 0)
}
