/*
 * Decodes a reply carrying a message id and a Chat; neither field has a default, so decoding fails
 * when either key is missing.
 */
package com.github.gardaza.sdk.vkapi.methods.messages

import com.github.gardaza.vksdk.objects.models.Chat
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChatChangePhotoResponse(
    @SerialName("message_id") val messageId: Int,
    @SerialName("chat") val chat: Chat,
)
