/*
 * Writes video_id always, then owner_id and target_id each only when non-null, as decimal strings
 * in that order.
 */
package com.github.gardaza.vksdk.vkapi.methods.video

import io.ktor.http.ParametersBuilder

internal class DeleteParams(
    private val videoId: Int,
    private val ownerId: Int?,
    private val targetId: Int?
) : (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder) = with(builder) {
        ("$videoId").takeIf { it.isNotEmpty() }?.let {
            append("video_id", videoId.toString())
        }

        // The two optional ids are checked independently, so target_id 5 can be sent with no
        // owner_id.
        if (ownerId != null) {
            ("$ownerId").takeIf { it.isNotEmpty() }?.let {
                append("owner_id", ownerId.toString())
            }
        }

        if (targetId != null) {
            ("$targetId").takeIf { it.isNotEmpty() }?.let {
                append("target_id", targetId.toString())
            }
        }

    }

}
