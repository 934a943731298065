package com.github.gardaza.sdk.events.chat

import com.github.gardaza.vksdk.events.ServiceActionEvent
import com.github.gardaza.vksdk.objects.Message

/**
 * A user entered a chat using an invitation link.
 * @property userId 	ID of the user who entered.
 */
class ChatInviteUserByLinkEvent(val userId: Int, override val message: Message) : ServiceActionEvent
