/*
 * Supplies the arguments for editing one callback server of a community as a function that appends
 * them to a ParametersBuilder.
 */
package com.github.gardaza.sdk.vkapi.methods.groups

import com.github.gardaza.sdk.utils.ParametersBuilder

internal class EditCallbackServerParams(
    private val groupId: Int,
    private val serverId: Int,
    private val url: String?,
    private val title: String?,
    private val secretKey: String?
) : (ParametersBuilder) -> Unit {
    /**
     * Both ids are always appended, while url, title and secretKey are passed as given, possibly
     * null.
     */
    override fun invoke(parametersBuilder: ParametersBuilder) {
        parametersBuilder.append("group_id", groupId)
        parametersBuilder.append("server_id", serverId)
        parametersBuilder.append("url", url)
        parametersBuilder.append("title", title)
        parametersBuilder.append("secret_key", secretKey)
    }
}
