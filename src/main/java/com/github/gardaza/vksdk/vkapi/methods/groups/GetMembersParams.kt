package com.github.gardaza.vksdk.vkapi.methods.groups

import com.github.gardaza.vksdk.vkapi.methods.CommunityMembersSort
import com.github.gardaza.sdk.vkapi.methods.UserOptionalField
import io.ktor.http.ParametersBuilder

/**
 * Member listing query. "filter" is added only when onlyFriends is true.
 */
@Suppress("unused")
internal class GetMembersParams(
    private val groupId: Int,
    private val sort: CommunityMembersSort,
    private val offset: Int,
    private val count: Int,
    private val userFields: List<UserOptionalField>,
    private val onlyFriends: Boolean
): (ParametersBuilder) -> Unit {
    override fun invoke(call: ParametersBuilder) {
        groupId.toString().let { if (it.isNotEmpty()) call.append("group_id", it) }
        call.append("sort", sort.value)
        offset.toString().let { if (it.isNotEmpty()) call.append("offset", it) }
        count.toString().let { if (it.isNotEmpty()) call.append("count", it) }
        // Values are comma-joined with no spaces. An empty list sends an empty "fields". With
        // onlyFriends false, no "filter" key follows.
        call.append("fields", userFields.joinToString(",") { it.value })
        (if (onlyFriends) "friends" else null)?.let { if (it.isNotEmpty()) call.append("filter", it) }
    }
}
