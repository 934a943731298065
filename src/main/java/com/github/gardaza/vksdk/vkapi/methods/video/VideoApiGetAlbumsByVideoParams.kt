/*
 * Fills a ParametersBuilder with a video's id, its owner id and an optional target id, and always
 * adds extended set to 1. Because the class is a Function1, an instance can be passed wherever
 * such a filler is expected.
 */
package com.github.gardaza.vksdk.vkapi.methods.video

import io.ktor.http.ParametersBuilder

internal class VideoApiGetAlbumsByVideoParams(
    private val videoId: Int,
    private val ownerId: Int,
    private val targetId: Int?,
) : Function1<ParametersBuilder, Unit> {
    override fun invoke(request: ParametersBuilder) {
        videoId.let { if (videoId.toString().isNotEmpty()) request.append("video_id", videoId.toString()) }
        ownerId.let { if (ownerId.toString().isNotEmpty()) request.append("owner_id", ownerId.toString()) }
        // When targetId is null, target_id is left out.
        targetId?.let { if (targetId.toString().isNotEmpty()) request.append("target_id", targetId.toString()) }
        (1).let { if ((1).toString().isNotEmpty()) request.append("extended", (1).toString()) }
    }
}
