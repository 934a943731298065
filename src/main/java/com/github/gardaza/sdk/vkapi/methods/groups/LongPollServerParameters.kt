/*
 * Appends only the group id to a ParametersBuilder when invoked, the single parameter this request
 * carries.
 */
package com.github.gardaza.sdk.vkapi.methods.groups

import com.github.gardaza.sdk.utils.ParametersBuilder

internal class LongPollServerParameters(
    private val groupId: Int,
) : (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder): Unit = builder.run {
        append("group_id", groupId)
    }
}
