/*
 * Fills a ParametersBuilder with a video's id, its owner id and an optional target id. It matches
 * VideoApiGetAlbumsByVideoParams except that extended is always sent as 0.
 */
package com.github.gardaza.vksdk.vkapi.methods.video

import io.ktor.http.ParametersBuilder

internal class VideoApiGetAlbumsIdsByVideoParams(
    private val videoId: Int,
    private val ownerId: Int,
    private val targetId: Int?,
) : Function1<ParametersBuilder, Unit> {
    override fun invoke(request: ParametersBuilder) {
        videoId.let { if (videoId.toString().isNotEmpty()) request.append("video_id", videoId.toString()) }
        ownerId.let { if (ownerId.toString().isNotEmpty()) request.append("owner_id", ownerId.toString()) }
        // When targetId is null, target_id is left out of the request.
        targetId?.let { if (targetId.toString().isNotEmpty()) request.append("target_id", targetId.toString()) }
        (0).let { if ((0).toString().isNotEmpty()) request.append("extended", (0).toString()) }
    }
}
