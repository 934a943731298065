/*
 * Appends the group and server ids to a ParametersBuilder; being a function type, an instance can
 * be passed wherever a builder callback is expected.
 */
package com.github.gardaza.sdk.vkapi.methods.groups

import com.github.gardaza.sdk.utils.ParametersBuilder

internal class CallbackSettingsParameters(
    private val groupId: Int,
    private val serverId: Int,
) : (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder): Unit = builder.run {
        append("group_id", groupId)
        append("server_id", serverId)
    }
}
