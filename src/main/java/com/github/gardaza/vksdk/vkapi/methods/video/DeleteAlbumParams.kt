/*
 * Writes album_id always and group_id only when non-null, each as a decimal string, into the
 * request parameters.
 */
package com.github.gardaza.vksdk.vkapi.methods.video

import io.ktor.http.ParametersBuilder

internal class DeleteAlbumParams(
    private val albumId: Int,
    private val groupId: Int?
) : (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder) = with(builder) {
        ("$albumId").takeIf { it.isNotEmpty() }?.let {
            append("album_id", albumId.toString())
        }

        // A null groupId keeps the key absent instead of empty.
        if (groupId != null) {
            ("$groupId").takeIf { it.isNotEmpty() }?.let {
                append("group_id", groupId.toString())
            }
        }

    }

}
