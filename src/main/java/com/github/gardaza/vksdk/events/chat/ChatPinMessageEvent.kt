/*
 * Holds a pin action with sender, chat and pinned message ids; message and fromId are also passed
 * to the ChatMessageEvent constructor.
 */
package com.github.gardaza.vksdk.events.chat

import com.github.gardaza.vksdk.events.ServiceActionEvent
import com.github.gardaza.vksdk.events.message.ChatMessageEvent
import com.github.gardaza.vksdk.objects.Message

data class ChatPinMessageEvent(
    val fromId: Int,
    val chatId: Int,
    val messageId: Int,
    override val message: Message
) : ChatMessageEvent(message, fromId), ServiceActionEvent
