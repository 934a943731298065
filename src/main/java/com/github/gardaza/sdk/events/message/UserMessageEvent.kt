/*
 * Wraps a Message as a MessageEvent, compared by its message value.
 */
package com.github.gardaza.sdk.events.message

import com.github.gardaza.vksdk.events.MessageEvent
import com.github.gardaza.vksdk.objects.Message

data class UserMessageEvent(
    override val message: Message,
) : MessageEvent
