/*
 * Decodes a chat; every field has a default, so an absent key gives zero, empty text or an empty
 * list.
 */
package com.github.gardaza.vksdk.objects.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Chat(
    val id: Int = 0,
    val title: String = "",
    @SerialName("admin_id") val adminId: Int = 0,
    val users: List<Int> = emptyList(),
)
