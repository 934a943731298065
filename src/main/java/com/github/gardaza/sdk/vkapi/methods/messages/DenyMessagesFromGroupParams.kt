package com.github.gardaza.sdk.vkapi.methods.messages

import com.github.gardaza.sdk.utils.ParametersBuilder

/**
 * Appends only the group id to the ParametersBuilder it is invoked with.
 */
internal class DenyMessagesFromGroupParams(
    private val groupId: Int
) : (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder) {
        builder.append("group_id", groupId)
    }
}
