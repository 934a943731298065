/*
 * Writes user_ids and title into a ParametersBuilder without checking either value.
 */
package com.github.gardaza.vksdk.vkapi.methods.messages

import io.ktor.http.ParametersBuilder

internal class CreateChatBlock(
    private val userIds: List<Int>,
    private val title: String
) : (ParametersBuilder) -> Unit {
    override fun invoke(parametersBuilder: ParametersBuilder) {
        // The ids are joined with commas, so [1, 2, 3] gives "1,2,3", and an empty list gives an
        // empty value.
        parametersBuilder.append("user_ids", userIds.joinToString(","))
        parametersBuilder.append("title", title)
    }
}
