/*
 * Fills a ktor ParametersBuilder for getAlbumsByVideo: invoking the object appends video_id and
 * owner_id, appends target_id only when it is set, and appends a fixed extended flag.
 */
package com.github.gardaza.sdk.vkapi.methods.video

import io.ktor.http.ParametersBuilder

/**
 * Parameters for getAlbumsByVideo method
 */
private class AlbumsByVideoParams(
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

    override fun invoke(request: ParametersBuilder) = with(request) {
        videoId.toString().let { if (it.isNotEmpty()) append("video_id", it) }
        ownerId.toString().let { if (it.isNotEmpty()) append("owner_id", it) }
        // A null targetId appends nothing, so target_id is left out of the request.
        targetId?.toString()?.let { if (it.isNotEmpty()) append("target_id", it) }
        // extended is always sent as "1" here.
        1.toString().let { if (it.isNotEmpty()) append("extended", it) }
    }
}
