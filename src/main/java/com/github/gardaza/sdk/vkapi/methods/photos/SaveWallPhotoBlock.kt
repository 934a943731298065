/*
 * Writes server, photo and hash, optional user and group ids, optional coordinates and a caption
 * into a ParametersBuilder when invoked.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import com.github.gardaza.sdk.utils.ParametersBuilder

internal class SaveWallPhotoBlock(
	private val server: Int,
	private val photo: String,
	private val hash: String,
	private val userId: Int?,
	private val groupId: Int?,
	private val latitude: Double?,
	private val longitude: Double?,
	private val caption: String,
) : (ParametersBuilder) -> Unit {
    override operator fun invoke(params: ParametersBuilder) {
		params.append("server", server)
		params.append("photo", photo)
		params.append("hash", hash)
		// userId and groupId are both nullable and are appended as given, so the block does not
		// choose between them.
		params.append("user_id", userId)
		params.append("group_id", groupId)
		params.append("latitude", latitude)
		params.append("longitude", longitude)
		params.append("caption", caption)
    }
}
