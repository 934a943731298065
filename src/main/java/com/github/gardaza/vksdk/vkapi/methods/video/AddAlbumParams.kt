/*
 * Fills request parameters with title and privacy always, and with group_id only when groupId is
 * non-null.
 */
package com.github.gardaza.vksdk.vkapi.methods.video

import com.github.gardaza.sdk.objects.models.PrivacySettings
import io.ktor.http.ParametersBuilder

internal class AddAlbumParams(
    private val title: String,
    private val privacy: PrivacySettings,
    private val groupId: Int?
) : (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder) = with(builder) {
        append("title", title)

        // Privacy is written in the settings object's own request-string form.
        append("privacy", privacy.toRequestString())

        if (groupId != null) {
            ("$groupId").takeIf { it.isNotEmpty() }?.let {
                append("group_id", groupId.toString())
            }
        }

    }

}
