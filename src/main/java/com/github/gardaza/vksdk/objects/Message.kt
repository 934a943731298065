package com.github.gardaza.vksdk.objects

import com.github.gardaza.vksdk.objects.models.ServiceAction
import com.github.gardaza.vksdk.objects.models.ServiceActionOrNullSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A message, as the API returns it and as it arrives in an event.
 */
@Serializable
data class Message(
    @SerialName("id") val messageId: Int = 0,
    val date: Int = 0,
    @SerialName("peer_id") val peerId: Int = 0,
    @SerialName("from_id") val fromId: Int = 0,
    val text: String = "",
    val attachments: List<Attachment> = emptyList(),
    @SerialName("fwd_messages") val forwardedMessages: List<Message> = emptyList(),
    @SerialName("reply_message") val replyMessage: Message? = null,
    @SerialName("conversation_message_id") val conversationMessageId: Int = 0,
    /** The chat service action this message tells of; null for a plain message or an unknown action. */
    @Serializable(with = ServiceActionOrNullSerializer::class) val action: ServiceAction? = null,
) {
    /** Who wrote it: a chat's peer ids start above [CHAT_PEER_OFFSET], a community's ids are negative. */
    val senderType: SenderType
        get() = when {
            peerId > CHAT_PEER_OFFSET -> SenderType.CHAT
            fromId < 0 -> SenderType.COMMUNITY
            else -> SenderType.USER
        }

    /** The chat's own id, for a chat message. */
    val chatId: Int get() = peerId - CHAT_PEER_OFFSET

    /** The chat's peer id, that messages are sent to. */
    val chatIdLong: Int get() = CHAT_PEER_OFFSET + chatId

    enum class SenderType { USER, COMMUNITY, CHAT }

    /** One attachment: its type, and the object under the key of that type. */
    @Serializable
    data class Attachment(val type: String)

    companion object {
        const val CHAT_PEER_OFFSET = 2000000000
    }
}
