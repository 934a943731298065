/*
 * Decodes one page of playlists; count and the item list are both required, so a response without
 * either fails.
 */
package com.github.gardaza.vksdk.vkapi.methods.audio

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A page of audio playlists, as audio.getPlaylists returns it.
 */
@Serializable
data class AlbumsList(
    val count: Int,
    val items: List<Album>,
) {
    /**
     * id and ownerId have no default, so an item without them fails to decode, while title and
     * genres fall back.
     */
    @Serializable
    data class Album(
        val id: Int,
        @SerialName("owner_id") val ownerId: Int,
        val title: String = "",
        val genres: List<Genre> = emptyList(),
    ) {
        /**
         * Both fields are required for every genre.
         */
        @Serializable
        data class Genre(val id: Int, val name: String)
    }
}
