/*
 * Supplies album_id and a possibly null owner_id to a Ktor ParametersBuilder for a single-album
 * lookup.
 */
package com.github.gardaza.sdk.vkapi.methods.video

import com.github.gardaza.vksdk.utils.append

import io.ktor.http.ParametersBuilder

internal class GetAlbumByIdParametersBuilder(
	private val albumId: Int,
	private val ownerId: Int?
): (ParametersBuilder) -> Unit {
	override fun invoke(params: ParametersBuilder) {
		params.append("album_id", albumId)
		params.append("owner_id", ownerId)
	}
}
