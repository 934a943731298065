/*
 * Appends photo_id, tag_id and an optional owner_id to a ParametersBuilder when invoked; an Int's
 * string is never empty, so only a null ownerId drops a parameter.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import io.ktor.http.ParametersBuilder

internal class ConfirmTagBlock(
    private val photoId: Int,
    private val tagId: Int,
    private val ownerId: Int?,
) : (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder): Unit {
        photoId.toString().takeIf { it.isNotEmpty() }?.let { parameters.append("photo_id", it) }
        tagId.toString().takeIf { it.isNotEmpty() }?.let { parameters.append("tag_id", it) }
        ownerId?.toString()?.takeIf { it.isNotEmpty() }?.let { parameters.append("owner_id", it) }
    }
}
