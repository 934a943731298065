/*
 * Builds the parameters for fetching videos and appends them to a ParametersBuilder when the
 * instance is invoked as a function; count, offset and extended are always present.
 */
package com.github.gardaza.sdk.vkapi.methods.video

import com.github.gardaza.sdk.utils.ParametersBuilder
import com.github.gardaza.sdk.utils.mediaString
import com.github.gardaza.sdk.utils.toInt
import com.github.gardaza.sdk.vkapi.methods.Media

internal class VideoGetParams(
    private val ownerId: Int?,
    private val videos: List<Media>?,
    private val albumId: Int?,
    private val count: Int,
    private val offset: Int,
    private val extended: Boolean,
) : (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder) {
        builder.append("owner_id", ownerId)
        // Comma-joins each item's mediaString; a null list passes null and an empty list passes an
        // empty string.
        builder.append("videos", videos?.joinToString(",") { it.mediaString })
        builder.append("album_id", albumId)
        builder.append("count", count)
        builder.append("offset", offset)
        builder.append("extended", extended.toInt())
    }
}
