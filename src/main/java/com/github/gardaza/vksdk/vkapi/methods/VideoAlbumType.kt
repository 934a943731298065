/*
 * Selects an album by Int value; Added is -2, and Custom passes its id through unchanged, so
 * Custom(-2) has the same value.
 */
package com.github.gardaza.vksdk.vkapi.methods

sealed class VideoAlbumType(
    val value: Int
) {

    object Added : VideoAlbumType(-2)

    class Custom(val id: Int) : VideoAlbumType(id)

}
