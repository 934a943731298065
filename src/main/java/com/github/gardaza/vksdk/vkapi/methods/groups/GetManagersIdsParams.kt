/*
 * Builds the query for a community's manager ids: invoking the instance on a Ktor
 * ParametersBuilder appends group_id, sort, offset and count, each Int as its decimal text, then a
 * fixed filter.
 */
package com.github.gardaza.vksdk.vkapi.methods.groups

import com.github.gardaza.vksdk.vkapi.methods.CommunityMembersSort
import io.ktor.http.ParametersBuilder

@Suppress("unused")
internal class GetManagersIdsParams(
    private val groupId: Int,
    private val sort: CommunityMembersSort,
    private val offset: Int,
    private val count: Int,
): (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder) {
        groupId.toString().let { if (it.isNotEmpty()) parameters.append("group_id", it) }
        parameters.append("sort", sort.value)
        offset.toString().let { if (it.isNotEmpty()) parameters.append("offset", it) }
        count.toString().let { if (it.isNotEmpty()) parameters.append("count", it) }
        // Always sends filter=managers; no constructor value changes it.
        parameters.append("filter", "managers")
    }
}
