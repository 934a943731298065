/*
 * Appends a required albumId and a nullable groupId, in that order, to a ParametersBuilder when
 * invoked.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import com.github.gardaza.sdk.utils.ParametersBuilder

private class UploadServerParams(
    private val albumId: Int,
    private val groupId: Int?
) : (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder): Unit = with(parameters) {
        append("album_id", albumId)
        append("group_id", groupId)
    }
}
