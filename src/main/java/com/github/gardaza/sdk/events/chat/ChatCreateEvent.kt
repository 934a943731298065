package com.github.gardaza.sdk.events.chat

import com.github.gardaza.vksdk.events.ServiceActionEvent
import com.github.gardaza.sdk.events.message.ChatMessageEvent
import com.github.gardaza.vksdk.objects.Message

/**
 * New chat created.
 * @property title 	String		Chat title.
 * @property fromId	Integer		The ID of the administrator that created a chat.
 * @property chatId Integer		The ID of the chat that was created.
 */
data class ChatCreateEvent(
    val title: String,
    val fromId: Int,
    val chatId: Int,
    override val message: Message
): ChatMessageEvent(message), ServiceActionEvent
