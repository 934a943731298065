/*
 * Builds the request parameters for editing a photo's caption and place, appending them in a fixed
 * order when invoke runs on a ParametersBuilder. photo_id is always sent, because an Int's decimal
 * text is never empty, and caption is appended with no check, even when it is an empty string.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import com.github.gardaza.sdk.utils.toInt
import io.ktor.http.ParametersBuilder

internal class PhotosApiEditLambda(
	private val photoId: Int,
	private val ownerId: Int?,
	private val caption: String,
	private val latitude: Double?,
	private val longitude: Double?,
	private val placeName: String?,
	private val foursquareId: String?,
	private val deletePlace: Boolean
): (ParametersBuilder) -> Unit {

	override fun invoke(builder: ParametersBuilder) {
		if (photoId.toString().isNotEmpty()) {
			builder.append("photo_id", photoId.toString())
		}

		if (ownerId?.toString()?.isNotEmpty() == true) {
			builder.append("owner_id", ownerId.toString())
		}

		builder.append("caption", caption)

		// Coordinates use Double.toString, so 55.75 is sent as "55.75". Latitude and longitude are
		// checked separately, so either one can be sent without the other.
		if (latitude?.toString()?.isNotEmpty() == true) {
			builder.append("latitude", latitude.toString())
		}

		if (longitude?.toString()?.isNotEmpty() == true) {
			builder.append("longitude", longitude.toString())
		}

		if (placeName?.toString()?.isNotEmpty() == true) {
			builder.append("place_str", placeName.toString())
		}

		if (foursquareId?.toString()?.isNotEmpty() == true) {
			builder.append("foursquare_id", foursquareId.toString())
		}

		if (deletePlace.toInt().toString().isNotEmpty()) {
			builder.append("delete_place", deletePlace.toInt().toString())
		}
	}
}
