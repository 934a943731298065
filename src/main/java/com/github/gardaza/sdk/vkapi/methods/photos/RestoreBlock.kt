/*
 * Writes a photo id and an optional owner id into a ParametersBuilder when invoked.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import com.github.gardaza.sdk.utils.ParametersBuilder

internal class RestoreBlock(
	private val photoId: Int,
	private val ownerId: Int?,
) : (ParametersBuilder) -> Unit {
    override operator fun invoke(params: ParametersBuilder) {
		params.append("photo_id", photoId)
		params.append("owner_id", ownerId)
    }
}
