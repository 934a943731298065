package com.github.gardaza.sdk.vkapi.methods

import com.github.gardaza.vksdk.objects.attachments.AttachmentType

/** Something attached to a post, comment or message. */
interface Attachment {
    val typeAttachment: AttachmentType
}
