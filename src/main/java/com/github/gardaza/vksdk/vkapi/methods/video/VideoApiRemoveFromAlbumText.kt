/*
 * Maps an album type to the text of its value, which VideoApiRemoveFromAlbumParams comma-joins
 * into album_ids.
 */
package com.github.gardaza.vksdk.vkapi.methods.video

import com.github.gardaza.vksdk.vkapi.methods.VideoAlbumType

internal object VideoApiRemoveFromAlbumText : (VideoAlbumType) -> CharSequence {
    override fun invoke(albumType: VideoAlbumType): CharSequence {
        return albumType.value.toString()
    }
}
