package com.github.gardaza.sdk.vkapi.methods.video

import com.github.gardaza.sdk.vkapi.methods.VideoAlbumType

import io.ktor.http.ParametersBuilder

/**
 * Parameters for removeFromAlbum method
 */
private class RemoveFromAlbumParams(
    /**
     * Video ID
     */
    private val videoId: Int,
    /**
     * Video owner ID
     */
    private val ownerId: Int,
    /**
     * IDs of albums from which the video will be deleted
     */
    private val albumIds: List<VideoAlbumType>,
    /**
     * ID of the user or community that owns the album
     */
    private val targetId: Int?
) : (ParametersBuilder) -> Unit {

    override fun invoke(request: ParametersBuilder): Unit = with(request) {
        videoId.toString().let { if (it.isNotEmpty()) append("video_id", it) }
        ownerId.toString().let { if (it.isNotEmpty()) append("owner_id", it) }
        // The album_ids parameter is sent even when albumIds is empty, as an empty value. Albums
        // with values 1 and 2 give "1,2".
        append("album_ids", albumIds.joinToString(",", transform = VideoAlbumTypeValue))
        // A null targetId leaves target_id out.
        targetId?.toString()?.let { if (it.isNotEmpty()) append("target_id", it) }
    }
}
