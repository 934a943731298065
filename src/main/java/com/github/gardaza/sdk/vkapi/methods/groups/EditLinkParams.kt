/*
 * Writes the group id, the link id and the new link text into a ParametersBuilder when invoked,
 * and the text may be null and is appended as is.
 */
package com.github.gardaza.sdk.vkapi.methods.groups

import com.github.gardaza.sdk.utils.ParametersBuilder

internal class EditLinkParams(
    private val groupId: Int,
    private val linkId: Int,
    private val text: String?
) : (ParametersBuilder) -> Unit {
    override fun invoke(parametersBuilder: ParametersBuilder) {
        parametersBuilder.append("group_id", groupId)
        parametersBuilder.append("link_id", linkId)
        parametersBuilder.append("text", text)
    }
}
