/*
 * Writes video_id and owner_id always, then album_ids as one comma-joined string, then target_id
 * only when non-null.
 */
package com.github.gardaza.vksdk.vkapi.methods.video

import com.github.gardaza.vksdk.vkapi.methods.VideoAlbumType
import io.ktor.http.ParametersBuilder

internal class AddToAlbumParams(
    private val videoId: Int,
    private val ownerId: Int,
    private val albumIds: List<VideoAlbumType>,
    private val targetId: Int?
) : (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder) = with(builder) {
        ("$videoId").takeIf { it.isNotEmpty() }?.let {
            append("video_id", videoId.toString())
        }

        ("$ownerId").takeIf { it.isNotEmpty() }?.let {
            append("owner_id", ownerId.toString())
        }

        // Each album type becomes its value's string through AlbumIdToString, so values 3 and 8
        // give "3,8"; an empty list still sends album_ids, as an empty string.
        append("album_ids", albumIds.joinToString(",", transform = AlbumIdToString))

        if (targetId != null) {
            ("$targetId").takeIf { it.isNotEmpty() }?.let {
                append("target_id", targetId.toString())
            }
        }

    }

}
