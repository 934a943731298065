/*
 * Deserializes a market album photo upload reply, reading the serialized key gid into groupId
 * beside server, photo and hash.
 */
package com.github.gardaza.sdk.vkapi.methods.upload

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UploadMarketAlbumPhotoResponse(
    val server: Int,
    val photo: String,
    @SerialName("gid") val groupId: Int,
    val hash: String
)
