package com.github.gardaza.vksdk.events.message

import com.github.gardaza.vksdk.events.AttachmentEvent
import com.github.gardaza.vksdk.objects.Message

/**
 * Message has one or more photos
 */
data class PhotoMessageEvent(
    override val message: Message
) : AttachmentEvent
