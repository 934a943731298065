/*
 * One media object to attach; parameterString checks Attachment before Media, so it sends this
 * object's type-prefixed toString.
 */
package com.github.gardaza.sdk.vkapi.methods

import com.github.gardaza.sdk.utils.mediaString
import com.github.gardaza.vksdk.objects.attachments.AttachmentType
import com.github.gardaza.vksdk.vkapi.methods.MessageAttachment

/**
 * A media object to attach, e.g. `MediaAttachment(AttachmentType.PHOTO, 100, 5)`, which renders
 * as `photo100_5`.
 */
data class MediaAttachment(
    override val typeAttachment: AttachmentType,
    override val ownerId: Int,
    override val id: Int,
    override val accessKey: String? = null,
) : Media, MessageAttachment, CommentAttachment, WallAttachment {
    /**
     * Type prefix then owner_id_id, e.g. photo100_5_key when an access key is set.
     */
    override fun toString(): String = typeAttachment.value + mediaString
}
