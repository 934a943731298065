package com.github.gardaza.sdk.events.chat

import com.github.gardaza.vksdk.events.ServiceActionEvent
import com.github.gardaza.sdk.events.message.ChatMessageEvent
import com.github.gardaza.vksdk.objects.Message

/**
 * Chat photo update event (Service Action).
 *
 * This event is triggered when the chat photo is updated.
 *
 * @property photo New chat photo.
 * @property fromId From peer id.
 * @property chatId Chat id.
 * @property message Original event message.
 */
public data class ChatPhotoUpdateEvent(
    val photo: String,
    val fromId: Int,
    val chatId: Int,
    override val message: Message,
) : ChatMessageEvent(message), ServiceActionEvent
