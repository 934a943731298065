/*
 * Appends video_id, and owner_id only when one is given, to a parameters builder when invoked as a
 * function.
 */
package com.github.gardaza.sdk.vkapi.methods.video

import io.ktor.http.ParametersBuilder

internal class VideoApiRestoreBlock(
    private val videoId: Int,
    private val ownerId: Int?,
): (ParametersBuilder) -> Unit {
    override fun invoke(parametersBuilder: ParametersBuilder) {
        videoId.toString().ifNotEmpty {
            parametersBuilder.append("video_id", it)
        }

        // A null owner id sends no owner_id key at all.
        ownerId?.toString()?.ifNotEmpty {
            parametersBuilder.append("owner_id", it)
        }
    }
}
