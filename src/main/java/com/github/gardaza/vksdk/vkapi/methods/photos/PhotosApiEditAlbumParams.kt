package com.github.gardaza.vksdk.vkapi.methods.photos

import com.github.gardaza.sdk.objects.models.PrivacySettings
import com.github.gardaza.sdk.utils.toInt

import io.ktor.http.ParametersBuilder

/**
 * Параметры для метода [PhotosApi.editAlbum].
 *
 * Необязательные параметры добавляются, только если они заданы и не пусты.
 *
 * @property albumId Уникальный идентификатор альбома.
 * @property ownerId Уникальный идентификатор владельца альбома (опционально).
 * @property title Новый заголовок альбома (опционально).
 * @property description Новое описание альбома (опционально).
 * @property privacyView Настройки приватности просмотра альбома (опционально).
 * @property privacyComment Настройки приватности комментирования (опционально).
 * @property isUploadByAdminsOnly Включить возможность загрузки фото только администраторам (опционально).
 * @property isCommentsDisabled Отключить комментарии к альбому (опционально).
 */
internal data class PhotosApiEditAlbumParams(
    val albumId: Int,
    val ownerId: Int? = null,
    val title: String? = null,
    val description: String? = null,
    val privacyView: PrivacySettings? = null,
    val privacyComment: PrivacySettings? = null,
    val isUploadByAdminsOnly: Boolean? = null,
    val isCommentsDisabled: Boolean? = null
) : (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder) {
        builder.apply {
            // album_id is the only parameter always sent; every other key depends on its value
            // being set.
            append("album_id", albumId.toString())
            ownerId?.let { append("owner_id", it.toString()) }
            // Empty title and description are dropped like null, so neither can be sent as an
            // empty string.
            title?.takeIf { it.isNotEmpty() }?.let { append("title", it) }
            description?.takeIf { it.isNotEmpty() }?.let { append("description", it) }
            // Privacy is sent only when toRequestString() yields a non-empty string, so settings
            // that render to nothing omit the key.
            privacyView?.toRequestString()?.toString()?.takeIf { it.isNotEmpty() }?.let { append("privacy_view", it) }
            privacyComment?.toRequestString()?.toString()?.takeIf { it.isNotEmpty() }?.let { append("privacy_comment", it) }
            // These flags have three states: null omits the key, while false is still sent
            // explicitly.
            isUploadByAdminsOnly?.let { append("upload_by_admins_only", it.toInt().toString()) }
            isCommentsDisabled?.let { append("comments_disabled", it.toInt().toString()) }
        }
    }
}
