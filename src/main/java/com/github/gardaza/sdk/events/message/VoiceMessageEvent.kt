/*
 * Puts a Message behind AttachmentEvent, and destructuring yields the message as component1.
 */
package com.github.gardaza.sdk.events.message

import com.github.gardaza.vksdk.events.AttachmentEvent
import com.github.gardaza.vksdk.objects.Message

data class VoiceMessageEvent(
    override val message: Message
) : AttachmentEvent
