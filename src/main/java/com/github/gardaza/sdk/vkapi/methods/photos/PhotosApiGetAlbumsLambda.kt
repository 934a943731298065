/*
 * Builds the request parameters for listing photo albums when invoke runs on a ParametersBuilder.
 * album_ids and owner_id are optional, while offset and count are always appended, because an
 * Int's decimal text is never empty.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import com.github.gardaza.sdk.utils.toInt
import io.ktor.http.ParametersBuilder

internal class PhotosApiGetAlbumsLambda(
	private val albumIds: List<Any>?,
	private val ownerId: Int?,
	private val offset: Int,
	private val count: Int,
	private val needSystem: Boolean,
	private val needCovers: Boolean,
	private val needPhotoSizes: Boolean
): (ParametersBuilder) -> Unit {

	override fun invoke(builder: ParametersBuilder) {
		// Album ids are joined with commas, so listOf(10, 20) is sent as "10,20". A null or empty
		// list adds no album_ids entry.
		if (albumIds?.joinToString(",")?.isNotEmpty() == true) {
			builder.append("album_ids", albumIds.joinToString(","))
		}

		if (ownerId?.toString()?.isNotEmpty() == true) {
			builder.append("owner_id", ownerId.toString())
		}

		if (offset.toString().isNotEmpty()) {
			builder.append("offset", offset.toString())
		}

		if (count.toString().isNotEmpty()) {
			builder.append("count", count.toString())
		}

		if (needSystem.toInt().toString().isNotEmpty()) {
			builder.append("need_system", needSystem.toInt().toString())
		}

		if (needCovers.toInt().toString().isNotEmpty()) {
			builder.append("need_covers", needCovers.toInt().toString())
		}

		// needPhotoSizes is sent under the name photo_sizes.
		if (needPhotoSizes.toInt().toString().isNotEmpty()) {
			builder.append("photo_sizes", needPhotoSizes.toInt().toString())
		}
	}
}
