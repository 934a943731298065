/*
 * Holds a chat photo removal as a service action, with sender and chat ids; message and fromId go
 * to the ChatMessageEvent constructor.
 */
package com.github.gardaza.vksdk.events.chat

import com.github.gardaza.vksdk.events.ServiceActionEvent
import com.github.gardaza.vksdk.events.message.ChatMessageEvent
import com.github.gardaza.vksdk.objects.Message

data class ChatPhotoRemoveEvent(
    val fromId: Int,
    val chatId: Int,
    override val message: Message
) : ChatMessageEvent(message, fromId), ServiceActionEvent
