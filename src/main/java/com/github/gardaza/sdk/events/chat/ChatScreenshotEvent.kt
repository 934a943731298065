package com.github.gardaza.sdk.events.chat

import com.github.gardaza.sdk.events.ServiceActionEvent
import com.github.gardaza.sdk.objects.Message

/**
 * Chat screenshot event (Service Action).
 *
 * This event is triggered when a screenshot is taken.
 *
 * @property userId User id.
 * @property message Original event message.
 */
public class ChatScreenshotEvent(
    val userId: Int,
    override val message: Message,
) : ServiceActionEvent
