/*
 * ServiceActionEvent whose only state is the Message it overrides, with no other fields.
 */
package com.github.gardaza.vksdk.events.chat

import com.github.gardaza.vksdk.events.ServiceActionEvent
import com.github.gardaza.vksdk.objects.Message

class ChatGroupCallInProgressEvent(
        override val message: Message
) : ServiceActionEvent
