/*
 * Carries a Message as an AttachmentEvent, equal whenever the messages are equal.
 */
package com.github.gardaza.sdk.events.message

import com.github.gardaza.vksdk.events.AttachmentEvent
import com.github.gardaza.vksdk.objects.Message

data class VideoMessageEvent(
    override val message: Message,
) : AttachmentEvent
