/*
 * Holds a required photoId plus an optional ownerId and accessKey, and appends all three to a
 * ParametersBuilder when invoked.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import com.github.gardaza.sdk.utils.ParametersBuilder

private class TagsParams(
    private val photoId: Int,
    private val ownerId: Int?,
    private val accessKey: String?
) : (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder): Unit = with(parameters) {
        append("photo_id", photoId)
        append("owner_id", ownerId)
        append("access_key", accessKey)
    }
}
