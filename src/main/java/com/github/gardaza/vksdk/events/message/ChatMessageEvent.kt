package com.github.gardaza.vksdk.events.message

import com.github.gardaza.vksdk.events.MessageEvent
import com.github.gardaza.vksdk.objects.Message

/**
 * Message received in chat
 */
open class ChatMessageEvent(
    override val message: Message,
    val senderId: Int
) : MessageEvent
