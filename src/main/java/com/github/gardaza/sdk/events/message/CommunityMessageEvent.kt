/*
 * Wraps a Message as a MessageEvent, and data-class equality compares the message.
 */
package com.github.gardaza.sdk.events.message

import com.github.gardaza.vksdk.events.MessageEvent
import com.github.gardaza.vksdk.objects.Message

data class CommunityMessageEvent(
    override val message: Message
) : MessageEvent
