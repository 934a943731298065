/*
 * Holds the four values decoded by kotlinx.serialization from the JSON returned after an album
 * photo upload.
 */
package com.github.gardaza.sdk.vkapi.methods.upload

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys photos_list and aid fill photo and albumId; with no defaults, decoding fails if any key is
 * missing.
 */
@Serializable
data class UploadAlbumPhotoResponse(
    @SerialName(value = "server") val server: Int,
    @SerialName(value = "photos_list") val photo: String,
    @SerialName(value = "aid") val albumId: Int,
    @SerialName(value = "hash") val hash: String
)
