/*
 * Turns the arguments for editing a video into request parameters, written into a
 * ParametersBuilder when the instance is called as a function. Only video_id is non-null; the
 * privacy settings and flags are converted through safe calls, so a null one is passed on as null.
 */
package com.github.gardaza.sdk.vkapi.methods.video

import com.github.gardaza.sdk.objects.models.PrivacySettings
import com.github.gardaza.sdk.utils.ParametersBuilder
import com.github.gardaza.sdk.utils.toInt

internal class VideoEditParams(
    private val videoId: Int,
    private val ownerId: Int?,
    private val name: String?,
    private val description: String?,
    private val privacyView: PrivacySettings?,
    private val privacyComment: PrivacySettings?,
    private val disableComments: Boolean?,
    private val enableRepeat: Boolean?,
) : (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder) {
        builder.append("video_id", videoId)
        builder.append("owner_id", ownerId)
        builder.append("name", name)
        // Sent under the short key "desc".
        builder.append("desc", description)
        builder.append("privacy_view", privacyView?.toRequestString())
        builder.append("privacy_comment", privacyComment?.toRequestString())
        builder.append("no_comments", disableComments?.toInt())
        builder.append("repeat", enableRepeat?.toInt())
    }
}
