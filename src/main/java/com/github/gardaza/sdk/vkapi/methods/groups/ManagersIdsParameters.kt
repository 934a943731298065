/*
 * Appends group id, sort, offset and count to a ParametersBuilder, then a fixed managers filter
 * that callers cannot change.
 */
package com.github.gardaza.sdk.vkapi.methods.groups

import com.github.gardaza.sdk.utils.ParametersBuilder
import com.github.gardaza.sdk.vkapi.methods.CommunityMembersSort

internal class ManagersIdsParameters(
    private val groupId: Int,
    private val sort: CommunityMembersSort,
    private val offset: Int,
    private val count: Int,
) : (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder): Unit = builder.run {
        append("group_id", groupId)
        append("sort", sort.value)
        append("offset", offset)
        append("count", count)
        // Always appended last, whatever the constructor arguments are.
        append("filter", "managers")
    }
}
