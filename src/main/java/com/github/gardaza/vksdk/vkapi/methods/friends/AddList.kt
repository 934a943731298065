package com.github.gardaza.vksdk.vkapi.methods.friends

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Контракт метода friends.addList
 *
 * @property listId идентефикатор списка
 *
 */
@Serializable
data class AddList(
    @SerialName("list_id") val listId: Int,
)
