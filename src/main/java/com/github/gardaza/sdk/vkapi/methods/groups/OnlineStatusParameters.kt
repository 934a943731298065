/*
 * Puts the group id into a ParametersBuilder when invoked, as its only parameter.
 */
package com.github.gardaza.sdk.vkapi.methods.groups

import com.github.gardaza.sdk.utils.ParametersBuilder

internal class OnlineStatusParameters(
    private val groupId: Int,
) : (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder): Unit = builder.run {
        append("group_id", groupId)
    }
}
