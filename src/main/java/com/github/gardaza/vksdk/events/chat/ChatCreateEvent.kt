package com.github.gardaza.vksdk.events.chat

import com.github.gardaza.vksdk.events.ServiceActionEvent
import com.github.gardaza.vksdk.events.message.ChatMessageEvent
import com.github.gardaza.vksdk.objects.Message

/**
 * Occurs when a chat is created
 */

data class ChatCreateEvent(
        val title: String,
        val fromId: Int,
        val chatId: Int,
        override val message: Message
) : ChatMessageEvent(message = message, senderId = fromId), ServiceActionEvent
