/*
 * Appends photo_id, tag_id and owner_id to a ParametersBuilder when invoked as a parameters block.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import com.github.gardaza.sdk.utils.ParametersBuilder

internal class RemoveTagBlock(
	private val photoId: Int,
	private val tagId: Int,
	private val ownerId: Int?,
) : (ParametersBuilder) -> Unit {
    override operator fun invoke(params: ParametersBuilder) {
		params.append("photo_id", photoId)
		params.append("tag_id", tagId)
		// A null ownerId is left out, since append skips null values.
		params.append("owner_id", ownerId)
    }
}
