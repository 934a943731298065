package com.github.gardaza.vksdk.events.message

import com.github.gardaza.vksdk.events.MessageEvent
import com.github.gardaza.vksdk.objects.Message

/**
 * Message has forwarded messages
 */
data class ForwardedMessageEvent(
    override val message: Message
) : MessageEvent
