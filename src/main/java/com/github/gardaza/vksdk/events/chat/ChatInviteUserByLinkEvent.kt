/*
 * Holds a user id and a Message as a ServiceActionEvent; it is not a data class, so it has no
 * generated equals or copy.
 */
package com.github.gardaza.vksdk.events.chat

import com.github.gardaza.vksdk.events.ServiceActionEvent
import com.github.gardaza.vksdk.objects.Message

class ChatInviteUserByLinkEvent(
        val userId: Int,
        override val message: Message
) : ServiceActionEvent
