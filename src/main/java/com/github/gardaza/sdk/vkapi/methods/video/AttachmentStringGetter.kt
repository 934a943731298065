/*
 * Maps a CommentAttachment to its attachmentString, so this object can be passed straight to
 * joinToString as the transform.
 */
package com.github.gardaza.sdk.vkapi.methods.video

import com.github.gardaza.sdk.utils.attachmentString
import com.github.gardaza.sdk.vkapi.methods.CommentAttachment

internal object AttachmentStringGetter : (CommentAttachment) -> CharSequence {
	override fun invoke(attachment: CommentAttachment): String = attachment.attachmentString
}
