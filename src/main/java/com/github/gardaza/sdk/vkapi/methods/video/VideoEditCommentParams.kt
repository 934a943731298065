package com.github.gardaza.sdk.vkapi.methods.video

import com.github.gardaza.sdk.utils.ParametersBuilder
import com.github.gardaza.sdk.utils.attachmentString
import com.github.gardaza.sdk.vkapi.methods.CommentAttachment

internal class VideoEditCommentParams(
    private val commentId: Int,
    private val ownerId: Int?,
    private val message: String?,
    private val attachments: List<CommentAttachment>?,
) : (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder) {
        builder.append("comment_id", commentId)
        builder.append("owner_id", ownerId)
        builder.append("message", message)
        // Attachments go under "attachments", joined with commas from attachmentString. A null
        // list stays null, and an empty one becomes an empty string.
        builder.append("attachments", attachments?.joinToString(",") { it.attachmentString })
    }
}
