/*
 * Maps a comment attachment to its text form for editing a comment.
 */
package com.github.gardaza.vksdk.vkapi.methods.wall

import com.github.gardaza.sdk.utils.attachmentString
import com.github.gardaza.sdk.vkapi.methods.CommentAttachment

internal val editCommentAttachmentString = { attachment: CommentAttachment -> attachment.attachmentString }
