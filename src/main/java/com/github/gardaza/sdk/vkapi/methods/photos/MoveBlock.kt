/*
 * Writes a photo id, its target album id and an optional owner id into a ParametersBuilder when
 * invoked.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import com.github.gardaza.sdk.utils.ParametersBuilder

internal class MoveBlock(
	private val photoId: Int,
	private val targetAlbumId: Int,
	private val ownerId: Int?,
) : (ParametersBuilder) -> Unit {
    override operator fun invoke(params: ParametersBuilder) {
		params.append("photo_id", photoId)
		params.append("target_album_id", targetAlbumId)
		// ownerId is nullable and is passed to append as is.
		params.append("owner_id", ownerId)
    }
}
