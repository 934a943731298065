/*
 * Fills a ParametersBuilder to reorder an album. The album id is always sent. before, after and
 * ownerId are each appended only when they are non-null, so passing null for one of them leaves it
 * out of the request.
 */
package com.github.gardaza.vksdk.vkapi.methods.video

import io.ktor.http.ParametersBuilder

internal class VideoApiReorderAlbumsParams(
    private val albumId: Int,
    private val before: Int?,
    private val after: Int?,
    private val ownerId: Int?,
) : Function1<ParametersBuilder, Unit> {
    override fun invoke(request: ParametersBuilder) {
        // The text of albumId is never empty, so album_id is always present.
        albumId.let { if (albumId.toString().isNotEmpty()) request.append("album_id", albumId.toString()) }
        before?.let { if (before.toString().isNotEmpty()) request.append("before", before.toString()) }
        after?.let { if (after.toString().isNotEmpty()) request.append("after", after.toString()) }
        ownerId?.let { if (ownerId.toString().isNotEmpty()) request.append("owner_id", ownerId.toString()) }
    }
}
