/*
 * Maps a video album type to its value's string, for comma-joined album_ids lists.
 */
package com.github.gardaza.vksdk.vkapi.methods.video

import com.github.gardaza.vksdk.vkapi.methods.VideoAlbumType

internal object AlbumIdToString : (VideoAlbumType) -> CharSequence {
    override fun invoke(albumType: VideoAlbumType) = albumType.value.toString()
}
