/*
 * Presents a Message as an AttachmentEvent, and copy() can swap in another message.
 */
package com.github.gardaza.sdk.events.message

import com.github.gardaza.vksdk.events.AttachmentEvent
import com.github.gardaza.vksdk.objects.Message

data class StickerMessageEvent(
    override val message: Message,
) : AttachmentEvent
