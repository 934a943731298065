/*
 * Writes a photo id with optional before, after and owner ids into a ParametersBuilder when
 * invoked.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import com.github.gardaza.sdk.utils.ParametersBuilder

internal class ReorderPhotosBlock(
	private val photoId: Int,
	private val before: Int?,
	private val after: Int?,
	private val ownerId: Int?,
) : (ParametersBuilder) -> Unit {
    override operator fun invoke(params: ParametersBuilder) {
		params.append("photo_id", photoId)
		// before and after are appended as given, without checking that either one is set.
		params.append("before", before)
		params.append("after", after)
		params.append("owner_id", ownerId)
    }
}
