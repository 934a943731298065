package com.github.gardaza.sdk.vkapi.methods.groups

import io.ktor.http.ParametersBuilder

internal class EditCallbackServerBuilder(
    private val groupId: Int,
    private val serverId: Int,
    private val url: String,
    private val title: String,
    private val secretKey: String?
) : (ParametersBuilder) -> Unit {

    override fun invoke(below: ParametersBuilder): Unit {
        val groupIdValue = groupId.toString()

        if (groupIdValue.isNotEmpty()) {
            below.append("group_id", groupIdValue)
        }

        val serverIdValue = serverId.toString()

        if (serverIdValue.isNotEmpty()) {
            below.append("server_id", serverIdValue)
        }

        // url and title are appended unconditionally, even when empty.
        below.append("url", url)

        below.append("title", title)

        // A null or empty secretKey leaves secret_key out of the request entirely.
        if (secretKey != null) {
            val secretKeyValue = secretKey.toString()

            if (secretKeyValue.isNotEmpty()) {
                below.append("secret_key", secretKeyValue)
            }

        }

    }

}
