/*
 * Builds an attachment's request string: its type value followed directly by ownerId_id, plus
 * _accessKey when present.
 */
package com.github.gardaza.vksdk.vkapi.methods.video

import com.github.gardaza.sdk.vkapi.methods.Attachment
import com.github.gardaza.sdk.vkapi.methods.Media

internal object AttachmentStringGetter {
    /**
     * The cast throws if the attachment is not Media; with ownerId 10, id 7 and accessKey "k",
     * "10_7_k" is appended after the type value.
     */
    fun get(attachment: Attachment): String {
        return buildString {
            append(attachment.typeAttachment.value)
            (attachment as Media).apply {
                buildString {
                    append(ownerId)
                    append("_$id")
                    if (accessKey != null) append("_$accessKey")
                }.also { append(it) }
            }
        }
    }
}
