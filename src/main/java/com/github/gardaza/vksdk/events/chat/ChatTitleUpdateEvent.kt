/*
 * Holds a chat title change where oldTitle may be null but newTitle is required; message and
 * fromId are passed to ChatMessageEvent.
 */
package com.github.gardaza.vksdk.events.chat

import com.github.gardaza.vksdk.events.ServiceActionEvent
import com.github.gardaza.vksdk.events.message.ChatMessageEvent
import com.github.gardaza.vksdk.objects.Message

data class ChatTitleUpdateEvent(
    val oldTitle: String?,
    val newTitle: String,
    val fromId: Int,
    val chatId: Int,
    override val message: Message
) : ChatMessageEvent(message, fromId), ServiceActionEvent
