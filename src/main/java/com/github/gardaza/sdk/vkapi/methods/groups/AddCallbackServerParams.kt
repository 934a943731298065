/*
 * Builds the form fields for registering a callback server: the group id as text, the url and
 * title, and an optional secret key. The key goes through the imported append extension, which
 * takes a nullable value.
 */
package com.github.gardaza.sdk.vkapi.methods.groups

import com.github.gardaza.vksdk.utils.append
import io.ktor.http.ParametersBuilder

internal class AddCallbackServerParams(
    private val groupId: Int,
    private val url: String,
    private val title: String,
    private val secretKey: String?
) : (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder) {
        with(parameters) {
            append("group_id", groupId.toString())
            append("url", url)
            append("title", title)
            append("secret_key", secretKey)
        }
    }
}
