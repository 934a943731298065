package com.github.gardaza.sdk.events.chat

import com.github.gardaza.vksdk.events.ServiceActionEvent
import com.github.gardaza.sdk.events.message.ChatMessageEvent
import com.github.gardaza.vksdk.objects.Message

/**
 * Chat title update event (Service Action).
 *
 * This event is triggered when the chat is renamed.
 *
 * @property oldTitle Old chat title.
 * @property newTitle New chat title.
 * @property fromId From peer id.
 * @property chatId Chat id.
 * @property message Original event message.
 */
public data class ChatTitleUpdateEvent(
    val oldTitle: String,
    val newTitle: String,
    val fromId: Int,
    val chatId: Int,
    override val message: Message,
) : ChatMessageEvent(message), ServiceActionEvent
