package com.github.gardaza.vksdk.events.chat

import com.github.gardaza.vksdk.events.ServiceActionEvent
import com.github.gardaza.vksdk.events.message.ChatMessageEvent
import com.github.gardaza.vksdk.objects.Message

/**
 * Occurs when a user joins a chat in which there is this bot
 */

data class ChatJoinEvent(
        val fromId: Int,
        val userId: Int,
        val chatId: Int,
        override val message: Message
) : ChatMessageEvent(message = message, senderId = fromId), ServiceActionEvent
