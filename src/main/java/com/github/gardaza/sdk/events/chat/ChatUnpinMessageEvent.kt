package com.github.gardaza.sdk.events.chat

import com.github.gardaza.vksdk.events.ServiceActionEvent
import com.github.gardaza.sdk.events.message.ChatMessageEvent
import com.github.gardaza.vksdk.objects.Message

/**
 * Chat unpin message event (Service Action).
 *
 * This event is triggered when a message is unpinned.
 *
 * @property fromId From peer id.
 * @property chatId Chat id.
 * @property messageId Unpinned message id.
 * @property message Original event message.
 */
public data class ChatUnpinMessageEvent(
    val fromId: Int,
    val chatId: Int,
    val messageId: Int,
    override val message: Message,
) : ChatMessageEvent(message), ServiceActionEvent
