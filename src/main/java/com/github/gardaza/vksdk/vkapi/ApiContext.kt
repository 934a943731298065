package com.github.gardaza.vksdk.vkapi

import com.github.gardaza.sdk.clients.Client
import com.github.gardaza.vksdk.events.MessageEvent
import com.github.gardaza.vksdk.objects.Message.SenderType.CHAT
import com.github.gardaza.vksdk.objects.models.Keyboard

/**
 * Base API DSL context
 */
@ContextDsl
class ApiContext(val client: Client) {

    /**
     * Send message to given [peerId]
     */
    suspend fun respond(
        peerId: Int,
        message: CharSequence,
        attachments: Array<String> = arrayOf(),
        keyboard: Keyboard? = null,
    ) {
        // The MessageEvent overloads below reach this with chatIdLong for CHAT senders and peerId
        // for everyone else.
        client.sendMessage {
            this.peerId = peerId
            text = message
            // Appended to the builder's list, so the default empty array adds no attachments.
            this.attachments.addAll(attachments)
            this.keyboard = keyboard
        }
    }

    /**
     * Sends a message to the specified chat, replying to another message
     * and optionally including attachments and a keyboard.
     */
    suspend fun respondWithReply(
        peerId: Int,
        replyTo: Int,
        message: CharSequence,
        attachments: Array<String> = arrayOf(),
        keyboard: Keyboard? = null,
    ) {
        // Same message fields as respond, with a replyTo id added.
        client.sendMessage {
            this.peerId = peerId
            text = message
            this.attachments.addAll(attachments)
            this.keyboard = keyboard
            // The MessageEvent overload passes the incoming message's messageId, so the reply
            // answers that message.
            this.replyTo = replyTo
        }
    }

    /**
     * Sends message with forwarded messages [forwardMessages] to given [peerId]
     */
    suspend fun respondWithForwards(
        peerId: Int,
        forwardMessages: List<Int>,
        message: CharSequence,
        attachments: Array<String> = arrayOf(),
        keyboard: Keyboard? = null,
    ) {
        // Same message fields as respond, with message ids to forward.
        client.sendMessage {
            this.peerId = peerId
            text = message
            this.attachments.addAll(attachments)
            this.keyboard = keyboard
            // Appended in list order; the MessageEvent overload passes only the incoming message's
            // id.
            this.forwardedMessages.addAll(forwardMessages)
        }
    }

    /**
     * Send message to same peer id from message.
     */
    suspend fun MessageEvent.respond(
        message: CharSequence,
        attachments: Array<String> = arrayOf(),
        keyboard: Keyboard? = null,
    ) = respond(
        peerId = if (this.message.senderType == CHAT) this.message.chatIdLong else this.message.peerId,
        message,
        attachments,
        keyboard,
    )

    /**
     * Sends a reply message to the same peer ID as the received message.
     */
    suspend fun MessageEvent.respondWithReply(
        message: CharSequence,
        attachments: Array<String> = arrayOf(),
        keyboard: Keyboard? = null,
    ) = respondWithReply(
        peerId = if (this.message.senderType == CHAT) this.message.chatIdLong else this.message.peerId,
        replyTo = this.message.messageId,
        message,
        attachments,
        keyboard,
    )

    /**
     * Responds to the incoming message, forwarding it.
     */
    suspend fun MessageEvent.respondWithForwards(
        message: CharSequence,
        attachments: Array<String> = arrayOf(),
        keyboard: Keyboard? = null,
    ) = respondWithForwards(
        peerId = if (this.message.senderType == CHAT) this.message.chatIdLong else this.message.peerId,
        forwardMessages = listOf(this.message.messageId),
        message,
        attachments,
        keyboard,
    )
}
