/*
 * Writes request parameters in this order: video_id and owner_id always, then target_id only when
 * non-null, each as a decimal string.
 */
package com.github.gardaza.vksdk.vkapi.methods.video

import io.ktor.http.ParametersBuilder

internal class AddParams(
    private val videoId: Int,
    private val ownerId: Int,
    private val targetId: Int?
) : (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder) = with(builder) {
        ("$videoId").takeIf { it.isNotEmpty() }?.let {
            append("video_id", videoId.toString())
        }

        ("$ownerId").takeIf { it.isNotEmpty() }?.let {
            append("owner_id", ownerId.toString())
        }

        // A null targetId leaves the key out entirely rather than sending an empty value.
        if (targetId != null) {
            ("$targetId").takeIf { it.isNotEmpty() }?.let {
                append("target_id", targetId.toString())
            }
        }

    }

}
