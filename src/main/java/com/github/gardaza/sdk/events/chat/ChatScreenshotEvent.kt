package com.github.gardaza.sdk.events.chat

import com.github.gardaza.vksdk.events.ServiceActionEvent
import com.github.gardaza.vksdk.objects.Message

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
