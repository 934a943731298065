package com.github.gardaza.vksdk.vkapi.methods.photos

import com.github.gardaza.sdk.utils.toInt
import com.github.gardaza.sdk.vkapi.methods.FeedType
import com.github.gardaza.sdk.vkapi.methods.PhotoAlbumType

import io.ktor.http.ParametersBuilder

/**
 * Параметры для метода [PhotosApi.get].
 *
 * Необязательные параметры добавляются, только если они заданы и не пусты.
 *
 * @property album Идентификатор альбома.
 * @property ownerId Идентификатор владельца фотографий.
 * @property photoIds Идентификаторы фотографий (опционально).
 * @property reverse `true` – вернуть фотографии в обратном хронологическом порядке. По умолчанию `false`.
 * @property extended `true` – вернуть дополнительные поля. По умолчанию `false`.
 * @property feedType Тип новостной ленты (опционально).
 * @property feed Значение параметра `feed` (опционально).
 * @property offset Смещение для выборки. По умолчанию `0`.
 * @property count Количество записей для выборки. По умолчанию `50`.
 */
internal data class PhotosApiGetParams(
    val album: PhotoAlbumType,
    val ownerId: Int? = null,
    val photoIds: List<Int>? = null,
    val reverse: Boolean = false,
    val extended: Boolean = false,
    val feedType: FeedType? = null,
    val feed: Int? = null,
    val offset: Int = 0,
    val count: Int = 50
) : (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder) {
        builder.apply {
            // album_id is always sent, taken from the album type's value rather than a raw number.
            append("album_id", album.value)
            ownerId?.let { append("owner_id", it.toString()) }
            // IDs are joined with commas, e.g. [1, 2, 3] gives "1,2,3". An empty list is omitted,
            // the same as null.
            photoIds?.joinToString(",")?.takeIf { it.isNotEmpty() }?.let { append("photo_ids", it) }
            // rev and extended are always sent, including when false.
            append("rev", reverse.toInt().toString())
            append("extended", extended.toInt().toString())
            // The feed type is omitted when null, when its value is null, or when the value
            // renders as an empty string.
            feedType?.value?.toString()?.takeIf { it.isNotEmpty() }?.let { append("feed_type", it) }
            feed?.let { append("feed", it.toString()) }
            // Offset and count are always sent, with defaults 0 and 50, and are not range-checked
            // here.
            append("offset", offset.toString())
            append("count", count.toString())
        }
    }
}
