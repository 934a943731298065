/*
 * Function object that writes owner_id and photo_id into a ParametersBuilder on every call, plus
 * access_key only when it is neither null nor an empty string.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import io.ktor.http.ParametersBuilder

internal class CopyBlock(
    private val ownerId: Int,
    private val photoId: Int,
    private val accessKey: String?,
) : (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder): Unit {
        ownerId.toString().takeIf { it.isNotEmpty() }?.let { parameters.append("owner_id", it) }
        photoId.toString().takeIf { it.isNotEmpty() }?.let { parameters.append("photo_id", it) }
        accessKey?.takeIf { it.isNotEmpty() }?.let { parameters.append("access_key", it) }
    }
}
