/*
 * Writes the fields for editing a video into a Ktor ParametersBuilder when invoked as a function.
 * Only videoId is required; every other field is nullable and is converted only when it is set.
 */
package com.github.gardaza.sdk.vkapi.methods.video

import com.github.gardaza.sdk.objects.models.PrivacySettings
import com.github.gardaza.vksdk.utils.append
import com.github.gardaza.sdk.utils.toInt

import io.ktor.http.ParametersBuilder

internal class EditParametersBuilder(
	private val videoId: Int,
	private val ownerId: Int?,
	private val name: String?,
	private val description: String?,
	private val privacyView: PrivacySettings?,
	private val privacyComment: PrivacySettings?,
	private val disableComments: Boolean?,
	private val enableRepeat: Boolean?,
): (ParametersBuilder) -> Unit {
	override fun invoke(params: ParametersBuilder) {
		params.append("video_id", videoId)
		params.append("owner_id", ownerId)
		params.append("name", name)
		// The description property is sent under the key desc.
		params.append("desc", description)
		// Each privacy setting is turned into text with toRequestString only when it is present,
		// so a null setting passes null.
		params.append("privacy_view", privacyView?.toRequestString())
		params.append("privacy_comment", privacyComment?.toRequestString())
		// The optional flags are converted with toInt before they are appended; a null flag is
		// never converted and passes null.
		params.append("no_comments", disableComments?.toInt())
		params.append("repeat", enableRepeat?.toInt())
	}
}
