/*
 * Fills a ParametersBuilder with the fields for editing a callback server: group_id and server_id
 * always, url and title exactly as given, and secret_key only when it is present and non-empty.
 */
package com.github.gardaza.sdk.vkapi.methods.groups

import io.ktor.http.ParametersBuilder

internal class EditCallbackServerBuilder(
    private val groupId: Int,
    private val serverId: Int,
    private val url: String,
    private val title: String,
    private val secretKey: String?
) : (ParametersBuilder) -> Unit {

    override fun invoke(parameters: ParametersBuilder): Unit {
        val groupIdValue = groupId.toString()

        if (groupIdValue.isNotEmpty()) {
            parameters.append("group_id", groupIdValue)
        }

        val serverIdValue = serverId.toString()

        if (serverIdValue.isNotEmpty()) {
            parameters.append("server_id", serverIdValue)
        }

        // url and title skip the empty check, so an empty string is still appended as an empty
        // value.
        parameters.append("url", url)

        parameters.append("title", title)

        if (secretKey != null) {
            val secretKeyValue = secretKey.toString()

            if (secretKeyValue.isNotEmpty()) {
                parameters.append("secret_key", secretKeyValue)
            }

        }

    }

}
