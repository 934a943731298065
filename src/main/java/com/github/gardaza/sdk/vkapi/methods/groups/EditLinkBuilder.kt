/*
 * On invoke, appends group_id and link_id, then appends text only if it is non-null and not empty.
 */
package com.github.gardaza.sdk.vkapi.methods.groups

import io.ktor.http.ParametersBuilder

internal class EditLinkBuilder(
    private val groupId: Int,
    private val linkId: Int,
    private val text: String?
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

        // Because "" is filtered out along with null, this builder has no way to send an empty
        // text value.
        if (text != null) {
            val textValue = text.toString()

            if (textValue.isNotEmpty()) {
                parameters.append("text", textValue)
            }

        }

    }

}
