package com.github.gardaza.vksdk.vkapi.methods.groups

import com.github.gardaza.vksdk.vkapi.methods.CommunityMembersSort
import io.ktor.http.ParametersBuilder

/**
 * Same query as GetManagersParams but without "fields". "filter" is always "managers".
 */
@Suppress("unused")
internal class GetManagersIdsParams(
    private val groupId: Int,
    private val sort: CommunityMembersSort,
    private val offset: Int,
    private val count: Int,
): (ParametersBuilder) -> Unit {
    override fun invoke(call: ParametersBuilder) {
        // Int.toString() is never empty, so group_id is always sent, e.g. 0 as "0".
        groupId.toString().let { if (it.isNotEmpty()) call.append("group_id", it) }
        call.append("sort", sort.value)
        offset.toString().let { if (it.isNotEmpty()) call.append("offset", it) }
        count.toString().let { if (it.isNotEmpty()) call.append("count", it) }
        call.append("filter", "managers")
    }
}
