/*
 * Video album reference: either the fixed Added album with code -2 or a custom id.
 */
package com.github.gardaza.sdk.vkapi.methods

sealed class VideoAlbumType(val value: Int) {

    object Added : VideoAlbumType(-2)

    class Custom(val id: Int) : VideoAlbumType(id)
}
