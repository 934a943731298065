/*
 * Turns each comment attachment into its attachmentString text so a list can be comma-joined into
 * a request.
 */
package com.github.gardaza.sdk.vkapi.methods.video

import com.github.gardaza.sdk.utils.attachmentString
import com.github.gardaza.sdk.vkapi.methods.CommentAttachment

internal val VideoCommentAttachmentString: (CommentAttachment) -> String =
    { it.attachmentString }
