/*
 * Holds the album id and optional owner id for fetching one video album, and appends both to a
 * ParametersBuilder when invoked.
 */
package com.github.gardaza.sdk.vkapi.methods.video

import com.github.gardaza.sdk.utils.ParametersBuilder

internal class VideoGetAlbumByIdParams(
    private val albumId: Int,
    private val ownerId: Int?,
) : (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder) {
        builder.append("album_id", albumId)
        builder.append("owner_id", ownerId)
    }
}
