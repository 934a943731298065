/*
 * Mirrors the pin event for unpinning, with sender, chat and message ids; message and fromId are
 * passed to the ChatMessageEvent constructor.
 */
package com.github.gardaza.vksdk.events.chat

import com.github.gardaza.vksdk.events.ServiceActionEvent
import com.github.gardaza.vksdk.events.message.ChatMessageEvent
import com.github.gardaza.vksdk.objects.Message

data class ChatUnpinMessageEvent(
    val fromId: Int,
    val chatId: Int,
    val messageId: Int,
    override val message: Message
) : ChatMessageEvent(message, fromId), ServiceActionEvent
