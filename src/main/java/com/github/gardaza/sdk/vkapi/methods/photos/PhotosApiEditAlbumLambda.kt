/*
 * Turns the arguments for editing a photo album into request parameters. An instance is itself a
 * function of ParametersBuilder, so it can be passed where a builder block is expected, and invoke
 * appends one named entry for each argument it keeps. Every nullable argument is left out when it
 * is null or when its text form is empty.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import com.github.gardaza.sdk.objects.models.PrivacySettings
import com.github.gardaza.sdk.utils.toInt
import io.ktor.http.ParametersBuilder

internal class PhotosApiEditAlbumLambda(
	private val albumId: Int,
	private val ownerId: Int?,
	private val title: String?,
	private val description: String?,
	private val privacyView: PrivacySettings?,
	private val privacyComment: PrivacySettings?,
	private val isUploadByAdminsOnly: Boolean?,
	private val isCommentsDisabled: Boolean?
): (ParametersBuilder) -> Unit {

	override fun invoke(builder: ParametersBuilder) {
		if (albumId.toString().isNotEmpty()) {
			builder.append("album_id", albumId.toString())
		}

		if (ownerId?.toString()?.isNotEmpty() == true) {
			builder.append("owner_id", ownerId.toString())
		}

		if (title?.toString()?.isNotEmpty() == true) {
			builder.append("title", title.toString())
		}

		if (description?.toString()?.isNotEmpty() == true) {
			builder.append("description", description.toString())
		}

		// Privacy settings are sent as their toRequestString text, so a setting whose request
		// string is empty is skipped just like a null one.
		if (privacyView?.toRequestString()?.isNotEmpty() == true) {
			builder.append("privacy_view", privacyView.toRequestString())
		}

		if (privacyComment?.toRequestString()?.isNotEmpty() == true) {
			builder.append("privacy_comment", privacyComment.toRequestString())
		}

		if (isUploadByAdminsOnly?.toInt()?.toString()?.isNotEmpty() == true) {
			builder.append("upload_by_admins_only", isUploadByAdminsOnly.toInt().toString())
		}

		if (isCommentsDisabled?.toInt()?.toString()?.isNotEmpty() == true) {
			builder.append("comments_disabled", isCommentsDisabled.toInt().toString())
		}
	}
}
