package com.github.gardaza.sdk.vkapi.methods.video

import com.github.gardaza.sdk.vkapi.methods.Media

import io.ktor.http.ParametersBuilder

/**
 * Parameters for reorderVideos method
 */
private class ReorderVideosParams(
    /**
     * Video ID
     */
    private val videoId: Int,
    /**
     * Video owner ID
     */
    private val ownerId: Int,
    /**
     * Album ID
     */
    private val albumId: Int,
    /**
     * ID and owner ID of the video before which the video will be placed
     */
    private val before: Media?,
    /**
     * ID and owner ID of the video behind which the video will be placed
     */
    private val after: Media?,
    /**
     * Target ID
     */
    private val targetId: Int?
) : (ParametersBuilder) -> Unit {

    override fun invoke(request: ParametersBuilder): Unit = with(request) {
        videoId.toString().let { if (it.isNotEmpty()) append("video_id", it) }
        ownerId.toString().let { if (it.isNotEmpty()) append("owner_id", it) }
        albumId.toString().let { if (it.isNotEmpty()) append("album_id", it) }
        // Each Media is split into an owner and a video parameter. A null before sends neither
        // before_owner_id nor before_video_id.
        before?.ownerId?.toString()?.let { if (it.isNotEmpty()) append("before_owner_id", it) }
        before?.id?.toString()?.let { if (it.isNotEmpty()) append("before_video_id", it) }
        // Likewise, a null after sends neither after_owner_id nor after_video_id.
        after?.ownerId?.toString()?.let { if (it.isNotEmpty()) append("after_owner_id", it) }
        after?.id?.toString()?.let { if (it.isNotEmpty()) append("after_video_id", it) }
        // A null targetId leaves target_id out.
        targetId?.toString()?.let { if (it.isNotEmpty()) append("target_id", it) }
    }
}
