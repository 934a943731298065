package com.github.gardaza.sdk.events.message

import com.github.gardaza.sdk.events.AttachmentEvent
import com.github.gardaza.sdk.objects.Message

/**
 * Same single-field shape as every other attachment event shown here.
 */
data class StickerMessageEvent(
    override val message: Message,
) : AttachmentEvent
