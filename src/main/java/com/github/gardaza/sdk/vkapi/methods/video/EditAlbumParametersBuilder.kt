/*
 * Writes the video album edit fields into a Ktor ParametersBuilder when the object is invoked as a
 * function, appending each field in a fixed order.
 */
package com.github.gardaza.sdk.vkapi.methods.video

import com.github.gardaza.sdk.objects.models.PrivacySettings
import com.github.gardaza.vksdk.utils.append

import io.ktor.http.ParametersBuilder

internal class EditAlbumParametersBuilder(
	private val albumId: Int,
	private val title: String,
	private val privacy: PrivacySettings?,
	private val groupId: Int?
): (ParametersBuilder) -> Unit {
	override fun invoke(params: ParametersBuilder) {
		params.append("album_id", albumId)
		params.append("title", title)
		// The privacy setting is turned into text with toRequestString only when it is present; a
		// null setting is handed to append as null.
		params.append("privacy", privacy?.toRequestString())
		params.append("group_id", groupId)
	}
}
