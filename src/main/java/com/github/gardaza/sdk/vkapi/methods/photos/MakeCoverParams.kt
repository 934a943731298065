/*
 * Supplies a photo id, an album id and an optional owner id to a Ktor ParametersBuilder, in that
 * order, whenever the instance is invoked as a function.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import com.github.gardaza.vksdk.utils.append
import io.ktor.http.ParametersBuilder

internal class MakeCoverParams internal constructor(
    private val photoId: Int,
    private val albumId: Int,
    private val ownerId: Int?,
) : (ParametersBuilder) -> Unit {
    override fun invoke(parametersBuilder: ParametersBuilder) {
        parametersBuilder.apply {
            append("photo_id", photoId)
            append("album_id", albumId)
            // ownerId may be null, and it goes to append as is.
            append("owner_id", ownerId)
        }
    }
}
