/*
 * Adds the group_id and link_id request parameters to a Ktor ParametersBuilder when invoked, in
 * that order; each call appends again, so reusing one builder puts each name in it twice.
 */
package com.github.gardaza.sdk.vkapi.methods.groups

import io.ktor.http.ParametersBuilder

internal class DeleteLinkBuilder(
    private val groupId: Int,
    private val linkId: Int
) : (ParametersBuilder) -> Unit {

    override fun invoke(parameters: ParametersBuilder): Unit {
        val groupIdValue = groupId.toString()

        if (groupIdValue.isNotEmpty()) {
            parameters.append("group_id", groupIdValue)
        }

        val linkIdValue = linkId.toString()

        if (linkIdValue.isNotEmpty()) {
            parameters.append("link_id", linkIdValue)
        }

    }

}
