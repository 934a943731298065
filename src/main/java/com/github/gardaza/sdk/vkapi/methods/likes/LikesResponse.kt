/*
 * Decodes a JSON object's "likes" integer; when the key is absent or null, likes stays null.
 */
package com.github.gardaza.sdk.vkapi.methods.likes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class LikesResponse(
    @SerialName("likes") val likes: Int? = null,
)
