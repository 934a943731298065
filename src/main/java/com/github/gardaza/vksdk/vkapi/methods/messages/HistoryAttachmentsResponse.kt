package com.github.gardaza.vksdk.vkapi.methods.messages

import com.github.gardaza.vksdk.objects.Message
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults let a response without "items" or "next_from" still decode, giving an empty list and a
 * null cursor.
 */
@Serializable
data class HistoryAttachmentsResponse(
    val items: List<Item> = emptyList(),
    @SerialName("next_from") val nextFrom: String? = null,
) {
    /**
     * Wrapper around a single attachment together with the message id it came from.
     */
    @Serializable
    data class Item(
        @SerialName("message_id") val messagesId: Int? = null,
        val attachment: Message.Attachment? = null,
    )
}
