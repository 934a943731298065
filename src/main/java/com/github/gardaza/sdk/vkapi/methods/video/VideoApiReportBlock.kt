/*
 * Turns a video report into request parameters: invoking it appends video_id, owner_id and reason,
 * then comment and search_query when they are given.
 */
package com.github.gardaza.sdk.vkapi.methods.video

import com.github.gardaza.sdk.vkapi.methods.PostReportComplaintType
import io.ktor.http.ParametersBuilder

internal class VideoApiReportBlock(
    private val videoId: Int,
    private val ownerId: Int,
    private val reason: PostReportComplaintType,
    private val comment: String?,
    private val searchQuery: String?,
): (ParametersBuilder) -> Unit {
    override fun invoke(parametersBuilder: ParametersBuilder) {
        videoId.toString().ifNotEmpty {
            parametersBuilder.append("video_id", it)
        }

        ownerId.toString().ifNotEmpty {
            parametersBuilder.append("owner_id", it)
        }

        reason.value.toString().ifNotEmpty {
            parametersBuilder.append("reason", it)
        }

        // Comment and search query are skipped when null or empty, while the integer ids are
        // always written, since an Int's text is never empty.
        comment?.toString()?.ifNotEmpty {
            parametersBuilder.append("comment", it)
        }

        searchQuery?.toString()?.ifNotEmpty {
            parametersBuilder.append("search_query", it)
        }
    }
}
