/*
 * Builds the parameters for editing a callback server: ids, url and title are always appended,
 * while the secret key is optional.
 */
package com.github.gardaza.vksdk.vkapi.methods.groups

import io.ktor.http.ParametersBuilder

internal class EditCallbackServerParams(
    private val groupId: Int,
    private val serverId: Int,
    private val url: String,
    private val title: String,
    private val secretKey: String?,
) : (ParametersBuilder) -> Unit {
    override fun invoke(body: ParametersBuilder): Unit = body.run {
        groupId.toString().let { groupId -> if (groupId.isNotEmpty()) append("group_id", groupId) }
        serverId.toString().let { serverId -> if (serverId.isNotEmpty()) append("server_id", serverId) }
        // url and title are appended unchecked, so even empty strings go out as given.
        append("url", url)
        append("title", title)
        secretKey?.toString()?.let { secretKey -> if (secretKey.isNotEmpty()) append("secret_key", secretKey) }
    }
}
