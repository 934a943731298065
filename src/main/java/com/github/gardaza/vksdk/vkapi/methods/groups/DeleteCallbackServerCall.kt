/*
 * When invoked, appends group_id and server_id to the given Ktor ParametersBuilder; as non-null
 * Ints their text is never empty, so both keys are always written.
 */
package com.github.gardaza.vksdk.vkapi.methods.groups

import io.ktor.http.ParametersBuilder

internal class DeleteCallbackServerCall(
    private val groupId: Int,
    private val serverId: Int,
) : (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder): Unit = parameters.run {
        groupId.takeIf { it.toString().isNotEmpty() }?.let { append("group_id", it.toString()) }
        serverId.takeIf { it.toString().isNotEmpty() }?.let { append("server_id", it.toString()) }
    }
}
