package com.github.gardaza.sdk.events.chat

import com.github.gardaza.vksdk.events.ServiceActionEvent
import com.github.gardaza.sdk.events.message.ChatMessageEvent
import com.github.gardaza.vksdk.objects.Message

/**
 * The user exited the chat.
 * @property fromId 	ID of the user who left.
 * @property userId 	ID of the user who left.
 * @property chatId 	Chat ID.
 * @property message 	Message that came with the event.
 */
data class ChatLeaveEvent(
    val fromId: Int,
    val userId: Int,
    val chatId: Int,
    override val message: Message
) : ChatMessageEvent(message), ServiceActionEvent
