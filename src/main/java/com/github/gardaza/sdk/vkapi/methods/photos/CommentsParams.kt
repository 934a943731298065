/*
 * Holds every option of a photo comments query and, invoked with a ParametersBuilder, appends ten
 * parameters in declaration order. Booleans pass through toInt, sort contributes only its value
 * property, and the fields list is joined into one comma-separated string.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import com.github.gardaza.sdk.utils.ParametersBuilder
import com.github.gardaza.sdk.utils.toInt
import com.github.gardaza.sdk.vkapi.methods.CommentsSort
import com.github.gardaza.sdk.vkapi.methods.ObjectField

private class CommentsParams(
    private val photoId: Int,
    private val ownerId: Int?,
    private val needLikes: Boolean,
    private val startCommentId: Int?,
    private val offset: Int,
    private val count: Int,
    private val sort: CommentsSort,
    private val accessKey: String?,
    private val extended: Boolean,
    private val fields: List<ObjectField>,
) : (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder): Unit = with(parameters) {
        append("photo_id", photoId)
        append("owner_id", ownerId)
        append("need_likes", needLikes.toInt())
        append("start_comment_id", startCommentId)
        append("offset", offset)
        append("count", count)
        append("sort", sort.value)
        append("access_key", accessKey)
        append("extended", extended.toInt())
        // ObjectFieldValue turns each ObjectField into text before the comma join, so two fields
        // yield one string with a single comma.
        append("fields", fields.joinToString(separator = ",", transform = ObjectFieldValue))
    }
}
