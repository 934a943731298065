/*
 * Appends group id, sort, offset and count to a ParametersBuilder, plus a filter whose value
 * depends on the onlyFriends flag.
 */
package com.github.gardaza.sdk.vkapi.methods.groups

import com.github.gardaza.sdk.utils.ParametersBuilder
import com.github.gardaza.sdk.vkapi.methods.CommunityMembersSort

internal class MembersIdsParameters(
    private val groupId: Int,
    private val sort: CommunityMembersSort,
    private val offset: Int,
    private val count: Int,
    private val onlyFriends: Boolean,
) : (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder): Unit = builder.run {
        append("group_id", groupId)
        append("sort", sort.value)
        append("offset", offset)
        append("count", count)
        // True sends "friends"; false hands null to append, leaving the builder to decide what no
        // filter means.
        append("filter", if (onlyFriends) "friends" else null)
    }
}
