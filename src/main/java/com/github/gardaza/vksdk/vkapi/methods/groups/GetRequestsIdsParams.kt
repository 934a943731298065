/*
 * Appends group_id, offset and count to a ParametersBuilder for a join-request id query; no sort,
 * fields or filter key is sent.
 */
package com.github.gardaza.vksdk.vkapi.methods.groups

import io.ktor.http.ParametersBuilder

@Suppress("unused")
internal class GetRequestsIdsParams(
    private val groupId: Int,
    private val offset: Int,
    private val count: Int
): (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder) {
        groupId.toString().let { if (it.isNotEmpty()) parameters.append("group_id", it) }
        // offset and count pass through unchecked, so a negative value is sent as text such as
        // "-1".
        offset.toString().let { if (it.isNotEmpty()) parameters.append("offset", it) }
        count.toString().let { if (it.isNotEmpty()) parameters.append("count", it) }
    }
}
