/*
 * The counted list the API returns, generic over its item type.
 */
package com.github.gardaza.sdk.objects.models

import kotlinx.serialization.Serializable

@Serializable
data class ListResponse<T>(
    val count: Int,
    val items: List<T>,
)
