package com.github.gardaza.sdk.vkapi.methods.groups

import io.ktor.http.ParametersBuilder

internal class EditLinkBuilder(
    private val groupId: Int,
    private val linkId: Int,
    private val text: String?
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

        // A null or empty text omits the parameter, so text cannot be set to an empty string here.
        if (text != null) {
            val textValue = text.toString()

            if (textValue.isNotEmpty()) {
                below.append("text", textValue)
            }

        }

    }

}
