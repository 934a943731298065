/*
 * Writes the parameters for editing a wall comment into a Ktor ParametersBuilder when the object
 * is invoked as a function. comment_id is always appended. owner_id and message are appended only
 * when non-null, and message also only when non-empty.
 */
package com.github.gardaza.vksdk.vkapi.methods.wall

import com.github.gardaza.sdk.vkapi.methods.CommentAttachment
import io.ktor.http.ParametersBuilder

@Suppress("SpellCheckingInspection")
internal class EditCommentParams(
        private val commentId: Int,
        private val ownerId: Int?,
        private val message: String?,
        private val attachments: List<CommentAttachment>?
) : (ParametersBuilder) -> Unit {
    override fun invoke(params: ParametersBuilder) {
        // An Int's text is never empty, so this check always passes.
        commentId.let { value -> if (value.toString().isNotEmpty()) params.append("comment_id", value.toString()) }
        // A null ownerId leaves owner_id out of the request entirely.
        ownerId?.let { value -> if (value.toString().isNotEmpty()) params.append("owner_id", value.toString()) }
        message?.let { text -> if (text.isNotEmpty()) params.append("message", text) }
        // Attachments go out comma-joined under "attachments"; an empty list is skipped.
        attachments?.joinToString(separator = ",", transform = editCommentAttachmentString)
            ?.let { items -> if (items.isNotEmpty()) params.append("attachments", items) }
    }
}
