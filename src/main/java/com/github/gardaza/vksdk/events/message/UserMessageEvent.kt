/*
 * Pairs a Message with an integer senderId as a MessageEvent, and data-class equality compares
 * both fields.
 */
package com.github.gardaza.vksdk.events.message

import com.github.gardaza.vksdk.events.MessageEvent
import com.github.gardaza.vksdk.objects.Message

data class UserMessageEvent(
    override val message: Message,
    val senderId: Int
): MessageEvent
