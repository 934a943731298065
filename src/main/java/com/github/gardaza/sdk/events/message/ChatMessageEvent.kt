package com.github.gardaza.sdk.events.message

import com.github.gardaza.sdk.events.MessageEvent
import com.github.gardaza.sdk.objects.Message

/**
 * Open rather than data, so equality is by reference and subclasses may extend it.
 */
open class ChatMessageEvent(
    override val message: Message,
) : MessageEvent
