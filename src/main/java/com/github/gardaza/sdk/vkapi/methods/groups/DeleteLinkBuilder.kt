package com.github.gardaza.sdk.vkapi.methods.groups

import io.ktor.http.ParametersBuilder

/**
 * Appends both ids on every call; an Int's decimal text is never empty, so neither check skips.
 */
internal class DeleteLinkBuilder(
    private val groupId: Int,
    private val linkId: Int
) : (ParametersBuilder) -> Unit {

    override fun invoke(below: ParametersBuilder): Unit {
        val groupIdValue = groupId.toString()

        if (groupIdValue.isNotEmpty()) {
            below.append("group_id", groupIdValue)
        }

        val linkIdValue = linkId.toString()

        if (linkIdValue.isNotEmpty()) {
            below.append("link_id", linkIdValue)
        }

    }

}
