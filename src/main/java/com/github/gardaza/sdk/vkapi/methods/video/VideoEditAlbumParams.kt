/*
 * Collects the arguments for editing a video album and appends them to a ParametersBuilder as
 * named request parameters when invoked, turning the privacy setting into its request string
 * first.
 */
package com.github.gardaza.sdk.vkapi.methods.video

import com.github.gardaza.sdk.objects.models.PrivacySettings
import com.github.gardaza.sdk.utils.ParametersBuilder

internal class VideoEditAlbumParams(
    private val albumId: Int,
    private val title: String?,
    private val privacy: PrivacySettings?,
    private val groupId: Int?,
) : (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder) {
        builder.append("album_id", albumId)
        builder.append("title", title)
        builder.append("privacy", privacy?.toRequestString())
        builder.append("group_id", groupId)
    }
}
