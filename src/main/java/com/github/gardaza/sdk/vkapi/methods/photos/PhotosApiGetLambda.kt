/*
 * Builds the request parameters for fetching photos from one album when invoke runs on a
 * ParametersBuilder. album_id comes from the album type's value and is always appended first.
 * offset and count are always appended last. Owner id, photo ids, feed type and feed are optional
 * and are skipped when they are null or empty.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import com.github.gardaza.sdk.utils.toInt
import com.github.gardaza.sdk.vkapi.methods.FeedType
import com.github.gardaza.sdk.vkapi.methods.PhotoAlbumType
import io.ktor.http.ParametersBuilder

internal class PhotosApiGetLambda(
	private val album: PhotoAlbumType,
	private val ownerId: Int?,
	private val photoIds: List<Any>?,
	private val reverse: Boolean,
	private val extended: Boolean,
	private val feedType: FeedType?,
	private val feed: Int?,
	private val offset: Int,
	private val count: Int
): (ParametersBuilder) -> Unit {

	override fun invoke(builder: ParametersBuilder) {
		builder.append("album_id", album.value)

		if (ownerId?.toString()?.isNotEmpty() == true) {
			builder.append("owner_id", ownerId.toString())
		}

		// Photo ids are joined with commas, so an empty list adds no photo_ids entry.
		if (photoIds?.joinToString(",")?.isNotEmpty() == true) {
			builder.append("photo_ids", photoIds.joinToString(","))
		}

		// The reverse flag is sent under the short name rev.
		if (reverse.toInt().toString().isNotEmpty()) {
			builder.append("rev", reverse.toInt().toString())
		}

		if (extended.toInt().toString().isNotEmpty()) {
			builder.append("extended", extended.toInt().toString())
		}

		// feed_type is sent as the text of feedType's value, and only when feedType is non-null.
		if (feedType?.value?.toString()?.isNotEmpty() == true) {
			builder.append("feed_type", feedType.value.toString())
		}

		if (feed?.toString()?.isNotEmpty() == true) {
			builder.append("feed", feed.toString())
		}

		if (offset.toString().isNotEmpty()) {
			builder.append("offset", offset.toString())
		}

		if (count.toString().isNotEmpty()) {
			builder.append("count", count.toString())
		}
	}
}
