/*
 * Builds the parameters for reposting an attachment, optionally with a message and a group id,
 * plus the ads flag. The object parameter joins the attachment's type text with its owner id, item
 * id and optional access key.
 */
package com.github.gardaza.vksdk.vkapi.methods.wall

import com.github.gardaza.sdk.utils.toInt
import com.github.gardaza.sdk.vkapi.methods.Media
import com.github.gardaza.vksdk.vkapi.methods.MessageAttachment

import io.ktor.http.ParametersBuilder

internal class WallApiRepost(
	private val repostObject: MessageAttachment,
	private val message: String?,
	private val groupId: Int?,
	private val markAsAds: Boolean,
): (ParametersBuilder) -> Unit {
	override fun invoke(
		parametersBuilder: ParametersBuilder,
	) {
		parametersBuilder.apply {
			append("object", repostObject.run {
				buildString {
					append(typeAttachment.value)
					// The cast means an attachment that is not Media throws ClassCastException.
					val media = this@run as Media
					// With owner -1, id 5 and key abc, the suffix is -1_5_abc, written right after
					// the type text.
					buildString {
						append(media.ownerId)
						append('_').append(media.id)
						if (media.accessKey != null) append('_').append(media.accessKey)
					}.also { append(it) }
				}
			})

			// A value is only appended when it is present and its text is not empty
			if (message != null) {
				message.toString().let { if (it.isNotEmpty()) append("message", it) }
			}

			if (groupId != null) {
				groupId.toString().let { if (it.isNotEmpty()) append("group_id", it) }
			}

			markAsAds.toInt().toString().let { if (it.isNotEmpty()) append("mark_as_ads", it) }
		}
	}
}
