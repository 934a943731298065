package com.github.gardaza.vksdk.vkapi.methods.friends

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Контракт метода friends.areFriends
 *
 * @property userId идентефикатор пользователя
 * @property friendStatus статус дружбы
 * @property sign (необно) подпись
 * @property isRequestUnread непрочитанное уведомление о заявке в друзья
 *
 */

@Serializable
data class AreFriends(
    @SerialName("user_id") val userId: Int,
    @SerialName("friend_status") val friendStatus: Int,
    @SerialName("sign") val sign: String?,
    @SerialName("is_request_unread") val isRequestUnread: Boolean?,
)
