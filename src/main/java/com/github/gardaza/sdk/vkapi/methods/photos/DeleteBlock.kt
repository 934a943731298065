/*
 * Writes photo_id into the given ParametersBuilder on every invocation and adds owner_id only when
 * ownerId is not null.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import io.ktor.http.ParametersBuilder

internal class DeleteBlock(
    private val photoId: Int,
    private val ownerId: Int?,
) : (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder): Unit {
        photoId.toString().takeIf { it.isNotEmpty() }?.let { parameters.append("photo_id", it) }
        ownerId?.toString()?.takeIf { it.isNotEmpty() }?.let { parameters.append("owner_id", it) }
    }
}
