package com.github.gardaza.sdk.vkapi.methods.video

import com.github.gardaza.sdk.vkapi.methods.VideoAlbumType

/**
 * Maps an album type to its request value
 */
internal object VideoAlbumTypeValue : (VideoAlbumType) -> CharSequence {
    /**
     * The value is turned into text with toString so it can serve as a joinToString transform.
     */
    override fun invoke(it: VideoAlbumType) = it.value.toString()
}
