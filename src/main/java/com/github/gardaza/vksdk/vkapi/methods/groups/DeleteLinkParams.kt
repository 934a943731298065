/*
 * Writes a group id and a link id into a Ktor ParametersBuilder when invoked as a plain function.
 */
package com.github.gardaza.vksdk.vkapi.methods.groups

import io.ktor.http.ParametersBuilder

internal class DeleteLinkParams(
    private val groupId: Int,
    private val linkId: Int,
) : (ParametersBuilder) -> Unit {
    override fun invoke(body: ParametersBuilder) = body.run {
        // Int text is never empty, so both ids are always appended.
        groupId.toString().let { groupId -> if (groupId.isNotEmpty()) append("group_id", groupId) }
        linkId.toString().let { linkId -> if (linkId.isNotEmpty()) append("link_id", linkId) }
    }
}
