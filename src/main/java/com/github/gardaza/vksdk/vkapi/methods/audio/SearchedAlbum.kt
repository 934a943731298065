/*
 * Describes one album from an audio search response, decoded from JSON with kotlinx.serialization;
 * SerialName maps snake_case keys, and genres and thumbnails reuse nested types from other
 * classes.
 */
package com.github.gardaza.vksdk.vkapi.methods.audio

import com.github.gardaza.vksdk.objects.attachments.Audio
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties without defaults must be present in the JSON or decoding fails; mainArtists, photo
 * and thumbs become null when absent.
 */
@Serializable
data class SearchedAlbum(
    @SerialName("access_key") val accessKey: String,
    @SerialName("album_type") val albumType: String,
    val count: Int,
    @SerialName("create_time") val createTime: Int,
    val description: String,
    val followers: Int,
    val genres: List<AlbumsList.Album.Genre>,
    val id: Int,
    @SerialName("is_following") val isFollowing: Boolean,
    @SerialName("owner_id") val ownerId: Int,
    val plays: Int,
    @SerialName("main_artists") val mainArtists: List<MainArtist>? = null,
    val photo: Audio.Album.Thumb? = null,
    val thumbs: List<Audio.Album.Thumb>? = null,
    val title: String,
    val type: Int,
    @SerialName("update_time") val updateTime: Int
) {

    /**
     * Only name is required; id is decoded as a string, not a number.
     */
    @Serializable
    data class MainArtist(
        val domain: String? = null,
        val id: String ?= null,
        val name: String
    )
}
