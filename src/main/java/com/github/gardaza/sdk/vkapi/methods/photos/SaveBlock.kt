/*
 * Writes album, server, photos list, hash, optional coordinates, caption and an optional group id
 * into a ParametersBuilder when invoked.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import com.github.gardaza.sdk.utils.ParametersBuilder

internal class SaveBlock(
	private val albumId: Int,
	private val server: Int,
	private val photosList: String,
	private val hash: String,
	private val latitude: Double?,
	private val longitude: Double?,
	private val caption: String,
	private val groupId: Int?,
) : (ParametersBuilder) -> Unit {
    override operator fun invoke(params: ParametersBuilder) {
		params.append("album_id", albumId)
		params.append("server", server)
		params.append("photos_list", photosList)
		params.append("hash", hash)
		// latitude and longitude are independent nullables, and nothing here requires them to be
		// set together.
		params.append("latitude", latitude)
		params.append("longitude", longitude)
		// caption is non-null, so it is appended on every call.
		params.append("caption", caption)
		params.append("group_id", groupId)
    }
}
