/*
 * Carries a Message as an AttachmentEvent, and two instances are equal exactly when their messages
 * are equal.
 */
package com.github.gardaza.vksdk.events.message

import com.github.gardaza.vksdk.events.AttachmentEvent
import com.github.gardaza.vksdk.objects.Message

data class VoiceMessageEvent(
    override val message: Message
): AttachmentEvent
