package com.github.gardaza.vksdk.events.message

import com.github.gardaza.vksdk.events.MessageEvent
import com.github.gardaza.vksdk.objects.Message

/**
 * Message has replied message
 */
data class ReplyMessageEvent(
    override val message: Message
) : MessageEvent
