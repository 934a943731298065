/*
 * Writes the fields for adding a community link into a ParametersBuilder: the group id as text,
 * the link, and optional text through the imported nullable append.
 */
package com.github.gardaza.sdk.vkapi.methods.groups

import com.github.gardaza.vksdk.utils.append
import io.ktor.http.ParametersBuilder

internal class AddLinkParams(
    private val groupId: Int,
    private val link: String,
    private val text: String?
) : (ParametersBuilder) -> Unit {
    override fun invoke(params: ParametersBuilder) {
        with(params) {
            append("group_id", groupId.toString())
            append("link", link)
            append("text", text)
        }
    }
}
