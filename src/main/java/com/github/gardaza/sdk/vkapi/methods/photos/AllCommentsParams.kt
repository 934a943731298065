/*
 * Holds arguments for listing photo comments and, invoked with a ParametersBuilder, appends each
 * under its snake_case key in declaration order.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import com.github.gardaza.sdk.utils.ParametersBuilder
import com.github.gardaza.sdk.utils.toInt

private class AllCommentsParams(
    private val ownerId: Int?,
    private val albumId: Int?,
    private val needLikes: Boolean,
    private val offset: Int,
    private val count: Int
) : (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder): Unit = with(parameters) {
        append("owner_id", ownerId)
        append("album_id", albumId)
        // needLikes is converted with toInt before it is appended.
        append("need_likes", needLikes.toInt())
        append("offset", offset)
        append("count", count)
    }
}
