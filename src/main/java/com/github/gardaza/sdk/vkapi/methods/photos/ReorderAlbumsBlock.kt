/*
 * Writes an album id with optional before, after and owner ids into a ParametersBuilder when
 * invoked.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import com.github.gardaza.sdk.utils.ParametersBuilder

internal class ReorderAlbumsBlock(
	private val albumId: Int,
	private val before: Int?,
	private val after: Int?,
	private val ownerId: Int?,
) : (ParametersBuilder) -> Unit {
    override operator fun invoke(params: ParametersBuilder) {
		params.append("album_id", albumId)
		// Nothing here checks that before or after is set, and both go to append as given.
		params.append("before", before)
		params.append("after", after)
		params.append("owner_id", ownerId)
    }
}
