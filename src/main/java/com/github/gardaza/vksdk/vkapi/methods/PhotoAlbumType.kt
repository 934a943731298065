/*
 * Selects an album by one of three fixed names or by Custom, whose value is its id as decimal
 * text, so Custom(42) yields "42".
 */
package com.github.gardaza.vksdk.vkapi.methods

sealed class PhotoAlbumType(
    val value: String
) {

    object Wall : PhotoAlbumType("wall")

    object Profile : PhotoAlbumType("profile")

    object Saved : PhotoAlbumType("saved")

    class Custom(val id: Int) : PhotoAlbumType(id.toString())

}
