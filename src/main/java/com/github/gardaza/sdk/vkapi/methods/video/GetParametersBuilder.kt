/*
 * Writes the filters and paging fields for fetching videos into a Ktor ParametersBuilder when
 * invoked as a function, turning the list of videos into one string.
 */
package com.github.gardaza.sdk.vkapi.methods.video

import com.github.gardaza.vksdk.utils.append
import com.github.gardaza.sdk.utils.toInt
import com.github.gardaza.sdk.vkapi.methods.Media

import io.ktor.http.ParametersBuilder

internal class GetParametersBuilder(
	private val ownerId: Int?,
	private val videos: List<Media>?,
	private val albumId: Int?,
	private val count: Int,
	private val offset: Int,
	private val extended: Boolean
): (ParametersBuilder) -> Unit {
	override fun invoke(params: ParametersBuilder) {
		params.append("owner_id", ownerId)
		// MediaStringGetter turns each video into a string, and the strings are joined with
		// commas, so two items give "m1,m2". A null list passes null, and an empty list gives an
		// empty string.
		params.append("videos", videos?.joinToString(",", transform = MediaStringGetter))
		params.append("album_id", albumId)
		params.append("count", count)
		params.append("offset", offset)
		params.append("extended", extended.toInt())
	}
}
