/*
 * Appends group id, sort, paging and a comma-joined field list to a ParametersBuilder, always
 * ending with the fixed managers filter.
 */
package com.github.gardaza.sdk.vkapi.methods.groups

import com.github.gardaza.sdk.utils.ParametersBuilder
import com.github.gardaza.sdk.vkapi.methods.CommunityMembersSort
import com.github.gardaza.sdk.vkapi.methods.UserOptionalField

internal class ManagersParameters(
    private val groupId: Int,
    private val sort: CommunityMembersSort,
    private val offset: Int,
    private val count: Int,
    private val userFields: List<UserOptionalField>,
) : (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder): Unit = builder.run {
        append("group_id", groupId)
        append("sort", sort.value)
        append("offset", offset)
        append("count", count)
        // Joined through ManagersFieldValue; an empty userFields list still calls append, passing
        // an empty string as the value.
        append("fields", userFields.joinToString(",", transform = ManagersFieldValue))
        append("filter", "managers")
    }
}
