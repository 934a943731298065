/*
 * Converts the options for reading one photo's comments into Ktor query parameters. photo_id,
 * need_likes, offset, count, sort, extended and fields are sent on every call, while owner_id,
 * start_comment_id and access_key are sent only when not null. Enum-like values go out through
 * their value property: sort directly, and the fields list through ObjectFieldValue, joined with
 * commas.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import com.github.gardaza.sdk.utils.toInt
import com.github.gardaza.sdk.vkapi.methods.CommentsSort
import com.github.gardaza.sdk.vkapi.methods.ObjectField

import io.ktor.http.ParametersBuilder

class GetCommentsParameters(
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
    override fun invoke(parametersBuilder: ParametersBuilder) {
        run {
            val value = photoId
            if (value.toString().isNotEmpty())
                parametersBuilder.append("photo_id", value.toString())
        }
        run gen@{
            val value = ownerId ?: return@gen
            if (value.toString().isNotEmpty())
                parametersBuilder.append("owner_id", value.toString())
        }
        run {
            val value = needLikes.toInt()
            if (value.toString().isNotEmpty())
                parametersBuilder.append("need_likes", value.toString())
        }
        run gen@{
            // Giving a start comment does not stop offset and count from also being sent.
            val value = startCommentId ?: return@gen
            if (value.toString().isNotEmpty())
                parametersBuilder.append("start_comment_id", value.toString())
        }
        run {
            val value = offset
            if (value.toString().isNotEmpty())
                parametersBuilder.append("offset", value.toString())
        }
        run {
            val value = count
            if (value.toString().isNotEmpty())
                parametersBuilder.append("count", value.toString())
        }
        // sort has no null check and is always appended as its value text.
        parametersBuilder.append("sort", sort.value)
        run gen@{
            // Unlike the Int arguments, a String can be empty, so an access key that is not null
            // but empty is also left out.
            val value = accessKey ?: return@gen
            if (value.toString().isNotEmpty())
                parametersBuilder.append("access_key", value.toString())
        }
        run {
            val value = extended.toInt()
            if (value.toString().isNotEmpty())
                parametersBuilder.append("extended", value.toString())
        }
        // ObjectFieldValue maps each field to its value, so two fields whose values are a and b
        // give "a,b"; an empty list still sends fields with an empty value.
        parametersBuilder.append("fields", fields.joinToString(",", transform = ObjectFieldValue))
    }
}
