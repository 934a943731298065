package com.github.gardaza.vksdk.vkapi.methods.photos

import com.github.gardaza.sdk.utils.toInt

import io.ktor.http.ParametersBuilder

/**
 * Параметры для метода [PhotosApi.edit].
 *
 * Необязательные параметры добавляются, только если они заданы и не пусты.
 *
 * @property photoId Уникальный идентификатор фотографии.
 * @property ownerId Уникальный идентификатор владельца фотографии (опционально).
 * @property caption Новый текст подписи к фотографии.
 * @property latitude Географическая широта (опционально).
 * @property longitude Географическая долгота (опционально).
 * @property placeName Название места (опционально).
 * @property foursquareId Идентификатор места в Foursquare (опционально).
 * @property deletePlace Нужно ли удалить информацию о месте.
 */
internal data class PhotosApiEditParams(
    val photoId: Int,
    val ownerId: Int? = null,
    val caption: String,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val placeName: String? = null,
    val foursquareId: String? = null,
    val deletePlace: Boolean = false
) : (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder) {
        builder.apply {
            append("photo_id", photoId.toString())
            ownerId?.let { append("owner_id", it.toString()) }
            // The caption is always sent, even when empty, unlike placeName and foursquareId
            // below.
            append("caption", caption)
            latitude?.let { append("latitude", it.toString()) }
            longitude?.let { append("longitude", it.toString()) }
            // A null or empty place name sends no place_str at all, so an empty string cannot be
            // used to send a blank value.
            placeName?.takeIf { it.isNotEmpty() }?.let { append("place_str", it) }
            foursquareId?.takeIf { it.isNotEmpty() }?.let { append("foursquare_id", it) }
            // delete_place is sent on every call, including with the default false.
            append("delete_place", deletePlace.toInt().toString())
        }
    }
}
