/*
 * Decodes a market album photo upload result into four typed fields.
 */
package com.github.gardaza.vksdk.vkapi.methods.upload

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key gid fills groupId, while the other keys match their property names.
 */
@Serializable
data class UploadMarketAlbumPhotoResponse(
    val server: Int,
    val photo: String,
    @SerialName("gid")
    val groupId: Int,
    val hash: String
)
