/*
 * Holds a user id and message as a plain ServiceActionEvent, neither a data class nor a
 * ChatMessageEvent.
 */
package com.github.gardaza.vksdk.events.chat

import com.github.gardaza.vksdk.events.ServiceActionEvent
import com.github.gardaza.vksdk.objects.Message

class ChatScreenshotEvent(
    val userId: Int,
    override val message: Message
) : ServiceActionEvent
