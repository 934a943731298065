package com.github.gardaza.vksdk.objects.attachments

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An audio file, as the audio methods return it.
 */
@Serializable
data class Audio(
    val id: Int,
    @SerialName("owner_id") val ownerId: Int,
    val artist: String = "",
    val title: String = "",
    val duration: Int = 0,
    val album: Album? = null,
) {
    /** The playlist the audio comes from. */
    @Serializable
    data class Album(
        val id: Int,
        @SerialName("owner_id") val ownerId: Int,
        val title: String = "",
        @SerialName("access_key") val accessKey: String? = null,
        val thumb: Thumb? = null,
    ) {
        /** The cover picture, in its sizes. */
        @Serializable
        data class Thumb(
            val width: Int = 0,
            val height: Int = 0,
            @SerialName("photo_300") val photo300: String? = null,
            @SerialName("photo_600") val photo600: String? = null,
        )
    }
}
