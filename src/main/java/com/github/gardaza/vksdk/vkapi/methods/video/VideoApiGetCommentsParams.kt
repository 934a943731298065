/*
 * Fills a ParametersBuilder for fetching a video's comments. It sends the ids, the paging values,
 * the sort order and the flags, and joins the requested object fields into one comma-separated
 * value.
 */
package com.github.gardaza.vksdk.vkapi.methods.video

import com.github.gardaza.sdk.utils.toInt
import com.github.gardaza.sdk.vkapi.methods.CommentsSort
import com.github.gardaza.vksdk.vkapi.methods.ObjectField
import io.ktor.http.ParametersBuilder

internal class VideoApiGetCommentsParams(
    private val videoId: Int,
    private val ownerId: Int?,
    private val needLikes: Boolean,
    private val startCommentId: Int?,
    private val offset: Int,
    private val count: Int,
    private val sort: CommentsSort,
    private val extended: Boolean,
    private val fields: List<ObjectField>,
) : Function1<ParametersBuilder, Unit> {
    override fun invoke(request: ParametersBuilder) {
        videoId.let { if (videoId.toString().isNotEmpty()) request.append("video_id", videoId.toString()) }
        // ownerId and startCommentId are nullable and are left out when null. Every other scalar
        // is always appended.
        ownerId?.let { if (ownerId.toString().isNotEmpty()) request.append("owner_id", ownerId.toString()) }
        needLikes.toInt().let { if (needLikes.toInt().toString().isNotEmpty()) request.append("need_likes", needLikes.toInt().toString()) }
        startCommentId?.let { if (startCommentId.toString().isNotEmpty()) request.append("start_comment_id", startCommentId.toString()) }
        offset.let { if (offset.toString().isNotEmpty()) request.append("offset", offset.toString()) }
        count.let { if (count.toString().isNotEmpty()) request.append("count", count.toString()) }
        // The sort parameter is sent as the text held in the value property of sort.
        request.append("sort", sort.value)
        extended.toInt().let { if (extended.toInt().toString().isNotEmpty()) request.append("extended", extended.toInt().toString()) }
        // VideoApiGetCommentsFieldText maps each field to its value, so fields valued a and b give
        // "a,b". An empty list still appends fields, with an empty string.
        request.append("fields", fields.joinToString(",", transform = VideoApiGetCommentsFieldText))
    }
}
