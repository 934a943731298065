/*
 * Builds the query for a community's managers with profile fields: invoking it on a
 * ParametersBuilder appends group_id, sort, offset, count, the joined user fields and
 * filter=managers, in that order.
 */
package com.github.gardaza.vksdk.vkapi.methods.groups

import com.github.gardaza.vksdk.vkapi.methods.CommunityMembersSort
import com.github.gardaza.sdk.vkapi.methods.UserOptionalField
import io.ktor.http.ParametersBuilder

@Suppress("unused")
internal class GetManagersParams(
    private val groupId: Int,
    private val sort: CommunityMembersSort,
    private val offset: Int,
    private val count: Int,
    private val userFields: List<UserOptionalField>
): (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder) {
        groupId.toString().let { if (it.isNotEmpty()) parameters.append("group_id", it) }
        parameters.append("sort", sort.value)
        offset.toString().let { if (it.isNotEmpty()) parameters.append("offset", it) }
        count.toString().let { if (it.isNotEmpty()) parameters.append("count", it) }
        // Joins each field's value with commas, so two fields give "a,b"; an empty list still
        // appends fields with an empty value.
        parameters.append("fields", userFields.joinToString(",") { it.value })
        parameters.append("filter", "managers")
    }
}
