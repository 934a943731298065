/*
 * Writes server, photo, hash, crop data and crop hash, plus an optional group id, into a
 * ParametersBuilder when invoked.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import com.github.gardaza.sdk.utils.ParametersBuilder

internal class SaveMarketPhotoBlock(
	private val server: Int,
	private val photo: String,
	private val hash: String,
	private val cropData: String,
	private val cropHash: String,
	private val groupId: Int?,
) : (ParametersBuilder) -> Unit {
    override operator fun invoke(params: ParametersBuilder) {
		params.append("server", server)
		params.append("photo", photo)
		params.append("hash", hash)
		// cropData and cropHash are non-null and are appended on every call.
		params.append("crop_data", cropData)
		params.append("crop_hash", cropHash)
		params.append("group_id", groupId)
    }
}
