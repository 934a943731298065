package com.github.gardaza.sdk.vkapi.methods.messages

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Ответ, содержащий ссылку
 *
 * @property link ссылка
 */
@Serializable
data class LinkResponse(
    @SerialName("link")
    val link: String? = null,
)
