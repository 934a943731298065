/*
 * Like MembersIdsParameters, but also appends a comma-joined list of requested user fields before
 * the optional friends filter.
 */
package com.github.gardaza.sdk.vkapi.methods.groups

import com.github.gardaza.sdk.utils.ParametersBuilder
import com.github.gardaza.sdk.vkapi.methods.CommunityMembersSort
import com.github.gardaza.sdk.vkapi.methods.UserOptionalField

internal class MembersParameters(
    private val groupId: Int,
    private val sort: CommunityMembersSort,
    private val offset: Int,
    private val count: Int,
    private val userFields: List<UserOptionalField>,
    private val onlyFriends: Boolean,
) : (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder): Unit = builder.run {
        append("group_id", groupId)
        append("sort", sort.value)
        append("offset", offset)
        append("count", count)
        // MembersFieldValue turns each field into its value; for example, two fields with values x
        // and y give "x,y".
        append("fields", userFields.joinToString(",", transform = MembersFieldValue))
        // False gives null rather than a filter string.
        append("filter", if (onlyFriends) "friends" else null)
    }
}
