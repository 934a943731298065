package com.github.gardaza.sdk.events.chat

import com.github.gardaza.vksdk.events.ServiceActionEvent
import com.github.gardaza.sdk.events.message.ChatMessageEvent
import com.github.gardaza.vksdk.objects.Message

/**
 * The chat's cover has been deleted.
 * @property fromId 	ID of the user who deleted the cover.
 * @property chatId 	Chat ID.
 */
data class ChatPhotoRemoveEvent(
    val fromId: Int,
    val chatId: Int,
    override val message: Message
) : ChatMessageEvent(message), ServiceActionEvent
