/*
 * Builds the query for a community's member ids on a ParametersBuilder. group_id, sort, offset and
 * count are always appended. filter=friends is added only when onlyFriends is true; otherwise no
 * filter key is sent.
 */
package com.github.gardaza.vksdk.vkapi.methods.groups

import com.github.gardaza.vksdk.vkapi.methods.CommunityMembersSort
import io.ktor.http.ParametersBuilder

@Suppress("unused")
internal class GetMembersIdsParams(
    private val groupId: Int,
    private val sort: CommunityMembersSort,
    private val offset: Int,
    private val count: Int,
    private val onlyFriends: Boolean
): (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder) {
        // An Int always prints at least one digit, so this guard passes and group_id is appended
        // even for 0 or a negative id.
        groupId.toString().let { if (it.isNotEmpty()) parameters.append("group_id", it) }
        parameters.append("sort", sort.value)
        offset.toString().let { if (it.isNotEmpty()) parameters.append("offset", it) }
        count.toString().let { if (it.isNotEmpty()) parameters.append("count", it) }
        (if (onlyFriends) "friends" else null)?.let { if (it.isNotEmpty()) parameters.append("filter", it) }
    }
}
