package com.github.gardaza.vksdk.vkapi.methods.photos

import com.github.gardaza.sdk.utils.toInt

import io.ktor.http.ParametersBuilder

/**
 * Параметры для метода [PhotosApi.getAlbums].
 *
 * Необязательные параметры добавляются, только если они заданы и не пусты.
 *
 * @property albumIds Идентификаторы альбомов, информацию о которых необходимо вернуть.
 * @property ownerId Идентификатор владельца фотографий.
 * @property offset Смещение для выборки. По умолчанию `0`.
 * @property count Количество записей для выборки. По умолчанию `50`.
 * @property needSystem `true` – вернуть системные альбомы, `false` – не возвращать системные альбомы. По умолчанию `false`.
 * @property needCovers `true` – вернуть обложки альбомов, `false` – не возвращать обложки. По умолчанию `false`.
 * @property needPhotoSizes `true` – вернуть размеры фотографий, `false` – не возвращать их. По умолчанию `false`.
 */
internal data class PhotosApiGetAlbumsParams(
    val albumIds: List<Int>? = null,
    val ownerId: Int? = null,
    val offset: Int = 0,
    val count: Int = 50,
    val needSystem: Boolean = false,
    val needCovers: Boolean = false,
    val needPhotoSizes: Boolean = false
) : (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder) {
        builder.apply {
            // Album IDs are joined with commas, e.g. [5, 7] gives "5,7". An empty list is omitted,
            // the same as null.
            albumIds?.joinToString(",")?.takeIf { it.isNotEmpty() }?.let { append("album_ids", it) }
            ownerId?.let { append("owner_id", it.toString()) }
            // Offset and count are always sent and are not range-checked here.
            append("offset", offset.toString())
            append("count", count.toString())
            // All three flags are always sent, including when false.
            append("need_system", needSystem.toInt().toString())
            append("need_covers", needCovers.toInt().toString())
            // The key is photo_sizes, not a name built from the property needPhotoSizes.
            append("photo_sizes", needPhotoSizes.toInt().toString())
        }
    }
}
