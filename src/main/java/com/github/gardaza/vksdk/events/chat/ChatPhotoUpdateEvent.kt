/*
 * Holds a chat photo change with its photo string and sender and chat ids; message and fromId feed
 * the ChatMessageEvent constructor.
 */
package com.github.gardaza.vksdk.events.chat

import com.github.gardaza.vksdk.events.ServiceActionEvent
import com.github.gardaza.vksdk.events.message.ChatMessageEvent
import com.github.gardaza.vksdk.objects.Message

data class ChatPhotoUpdateEvent(
    val photo: String,
    val fromId: Int,
    val chatId: Int,
    override val message: Message
) : ChatMessageEvent(message, fromId), ServiceActionEvent
