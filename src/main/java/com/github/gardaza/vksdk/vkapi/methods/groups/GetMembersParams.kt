/*
 * Builds the query for a community's members with profile fields on a ParametersBuilder. It
 * appends group_id, sort, offset, count and the comma-joined fields. It adds filter=friends only
 * when onlyFriends is true, so with false the request carries no filter key.
 */
package com.github.gardaza.vksdk.vkapi.methods.groups

import com.github.gardaza.vksdk.vkapi.methods.CommunityMembersSort
import com.github.gardaza.sdk.vkapi.methods.UserOptionalField
import io.ktor.http.ParametersBuilder

@Suppress("unused")
internal class GetMembersParams(
    private val groupId: Int,
    private val sort: CommunityMembersSort,
    private val offset: Int,
    private val count: Int,
    private val userFields: List<UserOptionalField>,
    private val onlyFriends: Boolean
): (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder) {
        groupId.toString().let { if (it.isNotEmpty()) parameters.append("group_id", it) }
        parameters.append("sort", sort.value)
        offset.toString().let { if (it.isNotEmpty()) parameters.append("offset", it) }
        count.toString().let { if (it.isNotEmpty()) parameters.append("count", it) }
        // An empty userFields list yields an empty string, and the fields key is still appended.
        parameters.append("fields", userFields.joinToString(",") { it.value })
        (if (onlyFriends) "friends" else null)?.let { if (it.isNotEmpty()) parameters.append("filter", it) }
    }
}
