/*
 * Writes a photo id, an album id and an optional owner id into a ParametersBuilder when the block
 * is invoked as a function.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import com.github.gardaza.sdk.utils.ParametersBuilder

internal class MakeCoverBlock(
	private val photoId: Int,
	private val albumId: Int,
	private val ownerId: Int?,
) : (ParametersBuilder) -> Unit {
    override operator fun invoke(params: ParametersBuilder) {
		params.append("photo_id", photoId)
		params.append("album_id", albumId)
		// ownerId may be null and is passed to append unchanged.
		params.append("owner_id", ownerId)
    }
}
