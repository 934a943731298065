package com.github.gardaza.sdk.objects.models

import kotlinx.serialization.Serializable

/**
 * Extended list response that can include profiles and groups arrays.
 */
@Serializable
data class ExtendedListResponse<T>(
    val count: Int,
    val items: List<T>,
    val profiles: List<User>? = null,
    val groups: List<Community>? = null,
    val conversations: List<Conversation>? = null,
)
