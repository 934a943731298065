package com.github.gardaza.vksdk.events.message

import com.github.gardaza.vksdk.events.Event
import com.github.gardaza.vksdk.objects.Message

/**
 * New message received
 */
data class MessageNewEvent(
    val message: Message
) : Event
