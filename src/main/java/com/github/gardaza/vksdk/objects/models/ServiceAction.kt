package com.github.gardaza.vksdk.objects.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder

/**
 * A chat service action: the `action` of a message. Each subclass is decoded under the action's
 * wire name (its `type`) through [ServiceActionSerializerProvider].
 */
sealed class ServiceAction {
    /** The chat's photo was set. */
    @Serializable
    @SerialName("chat_photo_update")
    data class ChatPhotoUpdate(val photo: Photo = Photo()) : ServiceAction() {
        /** The chat's new photo; [photo200] is the URL of its largest copy. */
        @Serializable
        data class Photo(@SerialName("photo_200") val photo200: String = "")
    }

    /** The chat's photo was removed. */
    @Serializable
    @SerialName("chat_photo_remove")
    object ChatPhotoRemove : ServiceAction()

    /** The chat was created with the title [text]. */
    @Serializable
    @SerialName("chat_create")
    data class ChatCreate(val text: String = "") : ServiceAction()

    /** The chat was renamed to [text]. */
    @Serializable
    @SerialName("chat_title_update")
    data class ChatTitleUpdate(val text: String = "") : ServiceAction()

    /** The user [memberId] was added to the chat. */
    @Serializable
    @SerialName("chat_invite_user")
    data class ChatInviteUser(@SerialName("member_id") val memberId: Int = 0) : ServiceAction()

    /** The message's sender joined the chat by its invite link. */
    @Serializable
    @SerialName("chat_invite_user_by_link")
    object ChatInviteUserByLink : ServiceAction()

    /** The user [memberId] was added to the chat from a call. */
    @Serializable
    @SerialName("chat_invite_user_by_call")
    data class ChatInviteUserByCall(@SerialName("member_id") val memberId: Int = 0) : ServiceAction()

    /** The user [memberId] left or was removed from the chat. */
    @Serializable
    @SerialName("chat_kick_user")
    data class ChatKickUser(@SerialName("member_id") val memberId: Int = 0) : ServiceAction()

    /** The message [conversationMessageId] of the chat was pinned. */
    @Serializable
    @SerialName("chat_pin_message")
    data class ChatPinMessage(
        @SerialName("conversation_message_id") val conversationMessageId: Int = 0,
    ) : ServiceAction()

    /** The message [conversationMessageId] of the chat was unpinned. */
    @Serializable
    @SerialName("chat_unpin_message")
    data class ChatUnpinMessage(
        @SerialName("conversation_message_id") val conversationMessageId: Int = 0,
    ) : ServiceAction()

    /** A group call is going on in the chat. */
    @Serializable
    @SerialName("chat_group_call_in_progress")
    object ChatGroupCallInProgress : ServiceAction()

    /** The message's sender took a screenshot of the chat. */
    @Serializable
    @SerialName("chat_screenshot")
    object ChatScreenshot : ServiceAction()
}

/**
 * Decodes a message's `action` through [ServiceActionSerializerProvider]; an action of a type it
 * does not know becomes null, so that the rest of the message still decodes.
 */
internal object ServiceActionOrNullSerializer : KSerializer<ServiceAction?> {
    override val descriptor: SerialDescriptor = ServiceActionSerializerProvider().descriptor.nullable

    override fun deserialize(decoder: Decoder): ServiceAction? {
        val element = (decoder as JsonDecoder).decodeJsonElement()
        return try {
            decoder.json.decodeFromJsonElement(ServiceActionSerializerProvider(), element) as ServiceAction
        } catch (e: SerializationException) {
            null
        }
    }

    override fun serialize(encoder: Encoder, value: ServiceAction?) =
        encoder.encodeNullableSerializableValue(ServiceActionSerializerProvider(), value)
}
