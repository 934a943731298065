/*
 * Delivers a Message as an AttachmentEvent, compared and hashed by that message.
 */
package com.github.gardaza.sdk.events.message

import com.github.gardaza.vksdk.events.AttachmentEvent
import com.github.gardaza.vksdk.objects.Message

data class PhotoMessageEvent(
    override val message: Message
)  : AttachmentEvent
