/*
 * Wraps a Message as an AttachmentEvent, and equality and hashing follow the message.
 */
package com.github.gardaza.sdk.events.message

import com.github.gardaza.vksdk.events.AttachmentEvent
import com.github.gardaza.vksdk.objects.Message

data class AudioMessageEvent(
    override val message: Message,
) : AttachmentEvent
