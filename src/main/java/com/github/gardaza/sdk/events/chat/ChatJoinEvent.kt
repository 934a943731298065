package com.github.gardaza.sdk.events.chat

import com.github.gardaza.vksdk.events.ServiceActionEvent
import com.github.gardaza.sdk.events.message.ChatMessageEvent
import com.github.gardaza.vksdk.objects.Message

/**
 * A user entered the chat.
 * @property fromId 	ID of the user who made a return.
 * @property userId 	ID of the user who returned.
 * @property chatId 	ID of the chat.
 * @property message 	Message that came with the event.
 */
data class ChatJoinEvent(
    val fromId: Int,
    val userId: Int,
    val chatId: Int,
    override val message: Message
) : ChatMessageEvent(message), ServiceActionEvent
