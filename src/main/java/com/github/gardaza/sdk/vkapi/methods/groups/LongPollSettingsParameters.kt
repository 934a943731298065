/*
 * When invoked, writes just the group id into a ParametersBuilder; no other parameter is added.
 */
package com.github.gardaza.sdk.vkapi.methods.groups

import com.github.gardaza.sdk.utils.ParametersBuilder

internal class LongPollSettingsParameters(
    private val groupId: Int,
) : (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder): Unit = builder.run {
        append("group_id", groupId)
    }
}
