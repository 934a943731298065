/*
 * When invoked with a Ktor ParametersBuilder, appends group_id and link unconditionally, and adds
 * text only if it is non-null and non-empty.
 */
package com.github.gardaza.vksdk.vkapi.methods.groups

import io.ktor.http.ParametersBuilder

internal class AddLinkCall(
    private val groupId: Int,
    private val link: String,
    private val text: String?,
) : (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder): Unit = parameters.run {
        groupId.takeIf { it.toString().isNotEmpty() }?.let { append("group_id", it.toString()) }
        link.let { append("link", it) }
        text?.takeIf { it.toString().isNotEmpty() }?.let { append("text", it.toString()) }
    }
}
