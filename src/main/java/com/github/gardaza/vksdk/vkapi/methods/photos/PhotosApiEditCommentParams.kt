package com.github.gardaza.vksdk.vkapi.methods.photos

import io.ktor.http.ParametersBuilder

/**
 * Параметры для метода [PhotosApi.editComment].
 *
 * Необязательные параметры добавляются, только если они заданы и не пусты.
 *
 * @property commentId Уникальный идентификатор комментария.
 * @property ownerId Уникальный идентификатор владельца фотографии (опционально).
 * @property message Новый текст комментария (опционально).
 * @property attachments Список вложений, прикрепленных к комментарию (опционально).
 */
internal data class PhotosApiEditCommentParams(
    val commentId: Int,
    val ownerId: Int? = null,
    val message: String? = null,
    val attachments: List<String>? = null
) : (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder) {
        builder.apply {
            append("comment_id", commentId.toString())
            ownerId?.let { append("owner_id", it.toString()) }
            // An empty message is dropped like null.
            message?.takeIf { it.isNotEmpty() }?.let { append("message", it) }
            // Attachments are joined with commas, e.g. ["a", "b"] gives "a,b". An empty list joins
            // to "" and is omitted, the same as null.
            attachments?.joinToString(",")?.takeIf { it.isNotEmpty() }?.let { append("attachments", it) }
        }
    }
}
