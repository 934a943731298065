package com.github.gardaza.vksdk.objects.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A member of a conversation. */
@Serializable
data class Member(
    @SerialName("member_id") val memberId: Int,
    @SerialName("invited_by") val invitedBy: Int = 0,
    @SerialName("is_admin") val isAdmin: Boolean = false,
)
