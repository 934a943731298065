/*
 * Fills a ktor ParametersBuilder for getAlbumsIdsByVideo: invoking it appends video_id and
 * owner_id, appends target_id only when it is non-null, and sends extended fixed at "0".
 */
package com.github.gardaza.sdk.vkapi.methods.video

import io.ktor.http.ParametersBuilder

/**
 * Parameters for getAlbumsIdsByVideo method
 */
private class AlbumsIdsByVideoParams(
    /**
     * Video ID
     */
    private val videoId: Int,
    /**
     * Video owner ID
     */
    private val ownerId: Int,
    /**
     * User ID
     */
    private val targetId: Int?
) : (ParametersBuilder) -> Unit {

    /**
     * Appends straight into the caller's builder, in the order written below.
     */
    override fun invoke(request: ParametersBuilder) = with(request) {
        videoId.toString().let { if (it.isNotEmpty()) append("video_id", it) }
        ownerId.toString().let { if (it.isNotEmpty()) append("owner_id", it) }
        targetId?.toString()?.let { if (it.isNotEmpty()) append("target_id", it) }
        // Sending "0" here is the only difference from AlbumsByVideoParams.
        0.toString().let { if (it.isNotEmpty()) append("extended", it) }
    }
}
