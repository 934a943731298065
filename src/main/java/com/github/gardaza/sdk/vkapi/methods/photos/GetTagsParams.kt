/*
 * Fills a Ktor ParametersBuilder with a photo id plus an optional owner id and access key, when
 * the instance is called as a function on the builder.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import com.github.gardaza.vksdk.utils.append
import io.ktor.http.ParametersBuilder

internal class GetTagsParams internal constructor(
    private val photoId: Int,
    private val ownerId: Int?,
    private val accessKey: String?,
) : (ParametersBuilder) -> Unit {
    override fun invoke(parametersBuilder: ParametersBuilder) {
        parametersBuilder.apply {
            append("photo_id", photoId)
            // ownerId and accessKey may be null, and both are passed to append unchanged.
            append("owner_id", ownerId)
            append("access_key", accessKey)
        }
    }
}
