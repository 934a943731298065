/*
 * Identifies a photo album by one of three fixed names or by a custom id, whose decimal text
 * becomes value, so id 17 gives "17".
 */
package com.github.gardaza.sdk.vkapi.methods

sealed class PhotoAlbumType(val value: String) {

    object Wall : PhotoAlbumType("wall")

    object Profile : PhotoAlbumType("profile")

    object Saved : PhotoAlbumType("saved")

    class Custom(val id: Int) : PhotoAlbumType(id.toString())
}
