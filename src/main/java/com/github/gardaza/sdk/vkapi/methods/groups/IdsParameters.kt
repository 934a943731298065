/*
 * Appends user id, filter, offset and count to a ParametersBuilder, in that order, when invoked.
 */
package com.github.gardaza.sdk.vkapi.methods.groups

import com.github.gardaza.sdk.utils.ParametersBuilder
import com.github.gardaza.sdk.vkapi.methods.GroupsFilter

internal class IdsParameters(
    private val userId: Int?,
    private val filter: GroupsFilter?,
    private val offset: Int,
    private val count: Int,
) : (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder): Unit = builder.run {
        append("user_id", userId)
        // A null filter passes null through the safe call instead of a filter value.
        append("filter", filter?.value)
        append("offset", offset)
        append("count", count)
    }
}
