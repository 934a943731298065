/*
 * Event subtype that requires each implementer to expose the Message it carries.
 */
package com.github.gardaza.vksdk.events

import com.github.gardaza.vksdk.objects.Message

interface MessageEvent : Event {
    val message: Message
}
