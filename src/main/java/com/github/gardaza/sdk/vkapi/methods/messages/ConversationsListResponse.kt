/*
 * Holds a decoded conversation list reply: each item pairs a conversation with its last message,
 * next to optional community and user lists.
 */
package com.github.gardaza.sdk.vkapi.methods.messages

import com.github.gardaza.sdk.objects.models.Community
import com.github.gardaza.sdk.objects.models.Conversation
import com.github.gardaza.vksdk.objects.Message
import com.github.gardaza.sdk.objects.models.User
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys take defaults; count has none, so decoding fails without it.
 */
@Serializable
data class ConversationsListResponse(
    val count: Int,
    val groups: List<Community>? = null,
    val items: List<Item> = emptyList<Item>(),
    val profiles: List<User>? = null,
    @SerialName(value = "unread_count")
    val unreadCount: Int? = null
) {
    @Serializable
    data class Item(
        val conversation: Conversation,
        val last_message: Message
    )
}
