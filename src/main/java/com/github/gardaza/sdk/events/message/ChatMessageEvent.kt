/*
 * An open, non-data MessageEvent over a Message, so it can be subclassed and equality is by
 * identity.
 */
package com.github.gardaza.sdk.events.message

import com.github.gardaza.vksdk.events.MessageEvent
import com.github.gardaza.vksdk.objects.Message

open class ChatMessageEvent(
    override val message: Message,
) : MessageEvent
