/*
 * When invoked, appends the parameters for registering a callback server to a Ktor
 * ParametersBuilder: group_id, url and title are always written, while secret_key is left out when
 * it is null or empty.
 */
package com.github.gardaza.vksdk.vkapi.methods.groups

import io.ktor.http.ParametersBuilder

internal class AddCallbackServerCall(
    private val groupId: Int,
    private val url: String,
    private val title: String,
    private val secretKey: String?,
) : (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder): Unit = parameters.run {
        groupId.takeIf { it.toString().isNotEmpty() }?.let { append("group_id", it.toString()) }
        url.let { append("url", it) }
        title.let { append("title", it) }
        secretKey?.takeIf { it.toString().isNotEmpty() }?.let { append("secret_key", it.toString()) }
    }
}
