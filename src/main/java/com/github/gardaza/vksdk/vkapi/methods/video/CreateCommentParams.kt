package com.github.gardaza.vksdk.vkapi.methods.video

import com.github.gardaza.sdk.utils.toInt
import com.github.gardaza.sdk.vkapi.methods.CommentAttachment
import io.ktor.http.ParametersBuilder

/**
 * Only video_id and from_group are always sent. Every other field is dropped when null, and
 * message, attachments and guid are also dropped when empty.
 */
internal class CreateCommentParams(
    private val videoId: Int,
    private val ownerId: Int?,
    private val message: String?,
    private val attachments: List<CommentAttachment>?,
    private val stickerId: Int?,
    private val fromGroup: Boolean,
    private val guid: String?
) : (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder) = with(builder) {
        ("$videoId").takeIf { it.isNotEmpty() }?.let {
            append("video_id", videoId.toString())
        }

        if (ownerId != null) {
            ("$ownerId").takeIf { it.isNotEmpty() }?.let {
                append("owner_id", ownerId.toString())
            }
        }

        if (message != null) {
            ("$message").takeIf { it.isNotEmpty() }?.let {
                append("message", message.toString())
            }
        }

        if (attachments != null) {
            // Attachments go out under the "attachments" key; an empty list joins to "" and is omitted.
            attachments.joinToString(",", transform = AttachmentStringGetter::get).let { joined ->
                ("$joined").takeIf { it.isNotEmpty() }?.let {
                    append("attachments", joined.toString())
                }
            }
        }

        if (stickerId != null) {
            ("$stickerId").takeIf { it.isNotEmpty() }?.let {
                append("sticker_id", stickerId.toString())
            }
        }

        // from_group is sent even when fromGroup is false, as whatever toInt returns.
        fromGroup.toInt().let {
            ("$it").takeIf { it.isNotEmpty() }?.let {
                append("from_group", it.toString())
            }
        }

        if (guid != null) {
            ("$guid").takeIf { it.isNotEmpty() }?.let {
                append("guid", guid.toString())
            }
        }

    }

}
