/*
 * A community as the API returns it; only id is required.
 */
package com.github.gardaza.sdk.objects.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Community(
    val id: Int,
    val name: String = "",
    @SerialName("screen_name") val screenName: String? = null,
)
