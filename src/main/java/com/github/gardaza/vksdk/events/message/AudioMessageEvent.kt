package com.github.gardaza.vksdk.events.message

import com.github.gardaza.vksdk.events.AttachmentEvent
import com.github.gardaza.vksdk.objects.Message

/**
 * Message has one or more audios
 */
data class AudioMessageEvent(
    override val message: Message
) : AttachmentEvent
