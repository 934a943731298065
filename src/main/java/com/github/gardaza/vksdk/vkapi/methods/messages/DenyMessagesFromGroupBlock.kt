/*
 * Writes the group_id parameter into a ParametersBuilder when called.
 */
package com.github.gardaza.vksdk.vkapi.methods.messages

import io.ktor.http.ParametersBuilder

internal class DenyMessagesFromGroupBlock(
    private val groupId: Int
) : (ParametersBuilder) -> Unit {
    override fun invoke(parametersBuilder: ParametersBuilder) {
        // An Int's text is never empty, so group_id is always added.
        if (groupId.toString().isNotEmpty()) parametersBuilder.append("group_id", groupId.toString())
    }
}
