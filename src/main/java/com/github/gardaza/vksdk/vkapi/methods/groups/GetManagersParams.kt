package com.github.gardaza.vksdk.vkapi.methods.groups

import com.github.gardaza.vksdk.vkapi.methods.CommunityMembersSort
import com.github.gardaza.sdk.vkapi.methods.UserOptionalField
import io.ktor.http.ParametersBuilder

/**
 * Builds the query for a managers listing. "filter" is always fixed to "managers", and every
 * constructor argument is always sent.
 */
@Suppress("unused")
internal class GetManagersParams(
    private val groupId: Int,
    private val sort: CommunityMembersSort,
    private val offset: Int,
    private val count: Int,
    private val userFields: List<UserOptionalField>
): (ParametersBuilder) -> Unit {
    override fun invoke(call: ParametersBuilder) {
        groupId.toString().let { if (it.isNotEmpty()) call.append("group_id", it) }
        call.append("sort", sort.value)
        offset.toString().let { if (it.isNotEmpty()) call.append("offset", it) }
        count.toString().let { if (it.isNotEmpty()) call.append("count", it) }
        // An empty list still sends "fields", with an empty value.
        call.append("fields", userFields.joinToString(",") { it.value })
        call.append("filter", "managers")
    }
}
