/*
 * Fills request parameters for setting a chat photo: the file is always appended, and the group id
 * only when one is given.
 */
package com.github.gardaza.sdk.vkapi.methods.messages

import io.ktor.http.ParametersBuilder

internal class SetChatPhotoCall(
    private val file: String,
    private val groupId: Int?
) : (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder) {

        // Appended even when empty, with no check like the group id's.
        parameters.append(name = "file", file)

        // A null group id is skipped
        groupId?.let { if (it.toString().isNotEmpty()) parameters.append(name = "group_id", it.toString()) }
    }
}
