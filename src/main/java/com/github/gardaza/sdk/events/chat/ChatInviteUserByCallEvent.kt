package com.github.gardaza.sdk.events.chat

import com.github.gardaza.vksdk.events.ServiceActionEvent
import com.github.gardaza.vksdk.objects.Message

/**
 * A user entered a chat using a call link.
 * @property userId 	ID of the user who entered through a call link.
 */
class ChatInviteUserByCallEvent(val userId: Int, override val message: Message) : ServiceActionEvent
