/*
 * Turns album-creation settings into request parameters when invoked on a ParametersBuilder; title
 * and both privacy settings are appended with no check, even if empty, while description and
 * group_id appear only when present.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import com.github.gardaza.sdk.objects.models.PrivacySettings
import com.github.gardaza.sdk.utils.toInt
import io.ktor.http.ParametersBuilder

internal class CreateAlbumBlock(
    private val title: String,
    private val description: String?,
    private val privacyView: PrivacySettings,
    private val privacyComment: PrivacySettings,
    private val groupId: Int?,
    private val isUploadByAdminsOnly: Boolean,
    private val isCommentsDisabled: Boolean,
) : (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder): Unit {
        parameters.append("title", title)
        description?.takeIf { it.isNotEmpty() }?.let { parameters.append("description", it) }
        parameters.append("privacy_view", privacyView.toRequestString())
        parameters.append("privacy_comment", privacyComment.toRequestString())
        groupId?.toString()?.takeIf { it.isNotEmpty() }?.let { parameters.append("group_id", it) }
        // Both flags go through toInt before being appended and are sent whether they are true or
        // false, not only when set.
        isUploadByAdminsOnly.toInt().toString().takeIf { it.isNotEmpty() }?.let { parameters.append("upload_by_admins_only", it) }
        isCommentsDisabled.toInt().toString().takeIf { it.isNotEmpty() }?.let { parameters.append("comments_disabled", it) }
    }
}
