package com.github.gardaza.sdk.vkapi.methods.video

import com.github.gardaza.sdk.utils.toInt
import com.github.gardaza.sdk.vkapi.methods.CommentsSort
import com.github.gardaza.sdk.vkapi.methods.ObjectField

import io.ktor.http.ParametersBuilder

/**
 * Parameters for getComments method
 */
private class CommentsParams(
    /**
     * Video ID
     */
    private val videoId: Int,
    /**
     * Video owner ID
     */
    private val ownerId: Int?,
    /**
     * 1 — to return likes info, 0 — not to return likes info
     */
    private val needLikes: Boolean,
    /**
     * ID of the comment from which this list should be returned
     */
    private val startCommentId: Int?,
    /**
     * Offset relative to the first comment
     */
    private val offset: Int,
    /**
     * Number of comments to return
     */
    private val count: Int,
    /**
     * Sort order
     */
    private val sort: CommentsSort,
    /**
     * Whether to return extended info
     */
    private val extended: Boolean,
    /**
     * Fields to return
     */
    private val fields: List<ObjectField>
) : (ParametersBuilder) -> Unit {

    override fun invoke(request: ParametersBuilder) = with(request) {
        videoId.toString().let { if (it.isNotEmpty()) append("video_id", it) }
        // A null ownerId or startCommentId is omitted rather than sent empty.
        ownerId?.toString()?.let { if (it.isNotEmpty()) append("owner_id", it) }
        // Boolean flags are sent in their toInt() form, matching the 1 or 0 described for
        // needLikes.
        needLikes.toInt().toString().let { if (it.isNotEmpty()) append("need_likes", it) }
        startCommentId?.toString()?.let { if (it.isNotEmpty()) append("start_comment_id", it) }
        offset.toString().let { if (it.isNotEmpty()) append("offset", it) }
        count.toString().let { if (it.isNotEmpty()) append("count", it) }
        // There is no null case for sort, so its value is always sent.
        append("sort", sort.value)
        extended.toInt().toString().let { if (it.isNotEmpty()) append("extended", it) }
        // The fields parameter is always sent; an empty list gives an empty value. Values are
        // comma-joined, so fields with values a and b give "a,b".
        append("fields", fields.joinToString(",", transform = ObjectFieldValue))
    }
}
