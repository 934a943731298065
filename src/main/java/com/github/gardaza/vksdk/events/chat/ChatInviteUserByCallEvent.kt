/*
 * ServiceActionEvent pairing an integer user id with its Message; as a plain class, its equality
 * is by reference.
 */
package com.github.gardaza.vksdk.events.chat

import com.github.gardaza.vksdk.events.ServiceActionEvent
import com.github.gardaza.vksdk.objects.Message

class ChatInviteUserByCallEvent(
        val userId: Int,
        override val message: Message
) : ServiceActionEvent
