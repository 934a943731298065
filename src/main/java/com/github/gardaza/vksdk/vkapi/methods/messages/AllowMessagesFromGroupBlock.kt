/*
 * Writes group_id and an optional key into a ParametersBuilder when an instance is called as a
 * function.
 */
package com.github.gardaza.vksdk.vkapi.methods.messages

import io.ktor.http.ParametersBuilder

internal class AllowMessagesFromGroupBlock(
    private val groupId: Int,
    private val key: String?
) : (ParametersBuilder) -> Unit {
    override fun invoke(parametersBuilder: ParametersBuilder) {
        if (groupId.toString().isNotEmpty()) parametersBuilder.append("group_id", groupId.toString())
        // A null or empty key is left out, and any other key is added as given.
        if (key?.toString()?.isNotEmpty() == true) parametersBuilder.append("key", key)
    }
}
