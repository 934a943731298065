/*
 * Fills a ParametersBuilder for removing a video from albums. It sends the video and owner ids,
 * the album types as one comma-joined value, and a target id that is omitted when null.
 */
package com.github.gardaza.vksdk.vkapi.methods.video

import com.github.gardaza.vksdk.vkapi.methods.VideoAlbumType
import io.ktor.http.ParametersBuilder

internal class VideoApiRemoveFromAlbumParams(
    private val videoId: Int,
    private val ownerId: Int,
    private val albumIds: List<VideoAlbumType>,
    private val targetId: Int?,
) : Function1<ParametersBuilder, Unit> {
    override fun invoke(request: ParametersBuilder) {
        videoId.let { if (videoId.toString().isNotEmpty()) request.append("video_id", videoId.toString()) }
        ownerId.let { if (ownerId.toString().isNotEmpty()) request.append("owner_id", ownerId.toString()) }
        // VideoApiRemoveFromAlbumText turns each album type into text. An empty albumIds list
        // still sends album_ids, with an empty value.
        request.append("album_ids", albumIds.joinToString(",", transform = VideoApiRemoveFromAlbumText))
        targetId?.let { if (targetId.toString().isNotEmpty()) request.append("target_id", targetId.toString()) }
    }
}
