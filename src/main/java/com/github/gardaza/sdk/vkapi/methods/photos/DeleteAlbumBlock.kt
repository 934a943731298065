/*
 * Invoked on a ParametersBuilder, appends album_id on every call and group_id only when groupId is
 * non-null, in that order.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import io.ktor.http.ParametersBuilder

internal class DeleteAlbumBlock(
    private val albumId: Int,
    private val groupId: Int?,
) : (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder): Unit {
        albumId.toString().takeIf { it.isNotEmpty() }?.let { parameters.append("album_id", it) }
        groupId?.toString()?.takeIf { it.isNotEmpty() }?.let { parameters.append("group_id", it) }
    }
}
