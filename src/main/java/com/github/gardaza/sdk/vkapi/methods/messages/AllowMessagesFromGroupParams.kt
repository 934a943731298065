/*
 * Appends the group id and the key string, in that order, to a ParametersBuilder whenever the
 * object is invoked.
 */
package com.github.gardaza.sdk.vkapi.methods.messages

import com.github.gardaza.sdk.utils.ParametersBuilder

internal class AllowMessagesFromGroupParams(
    private val groupId: Int,
    private val key: String
) : (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder) {
        builder.append("group_id", groupId)
        builder.append("key", key)
    }
}
