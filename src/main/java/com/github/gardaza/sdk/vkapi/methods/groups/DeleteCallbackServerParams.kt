/*
 * When invoked, writes the group id and the callback server id into a ParametersBuilder as text
 * fields, for removing a callback server.
 */
package com.github.gardaza.sdk.vkapi.methods.groups

import io.ktor.http.ParametersBuilder

internal class DeleteCallbackServerParams(
    private val groupId: Int,
    private val serverId: Int
) : (ParametersBuilder) -> Unit {
    override fun invoke(params: ParametersBuilder) {
        with(params) {
            append("group_id", groupId.toString())
            append("server_id", serverId.toString())
        }
    }
}
