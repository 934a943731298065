/*
 * Exposes a Message through AttachmentEvent, and two instances are equal when their messages are.
 */
package com.github.gardaza.sdk.events.message

import com.github.gardaza.vksdk.events.AttachmentEvent
import com.github.gardaza.vksdk.objects.Message

data class DocumentMessageEvent(
    override val message: Message,
)  : AttachmentEvent
