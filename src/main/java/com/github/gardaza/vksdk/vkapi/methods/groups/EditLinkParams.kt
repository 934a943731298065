/*
 * Writes group and link ids plus optional link text into a Ktor ParametersBuilder.
 */
package com.github.gardaza.vksdk.vkapi.methods.groups

import io.ktor.http.ParametersBuilder

internal class EditLinkParams(
    private val groupId: Int,
    private val linkId: Int,
    private val text: String?,
) : (ParametersBuilder) -> Unit {
    override fun invoke(body: ParametersBuilder): Unit = body.run {
        groupId.toString().let { groupId -> if (groupId.isNotEmpty()) append("group_id", groupId) }
        linkId.toString().let { linkId -> if (linkId.isNotEmpty()) append("link_id", linkId) }
        // Null or empty text leaves the "text" parameter out, so the request carries only the ids.
        text?.toString()?.let { text -> if (text.isNotEmpty()) append("text", text) }
    }
}
