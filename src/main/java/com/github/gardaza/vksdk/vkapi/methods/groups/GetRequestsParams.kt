/*
 * Appends group_id, offset, count and a comma-joined fields list to a ParametersBuilder for a
 * join-request query with profile fields; no sort or filter is sent.
 */
package com.github.gardaza.vksdk.vkapi.methods.groups

import com.github.gardaza.sdk.vkapi.methods.UserOptionalField
import io.ktor.http.ParametersBuilder

@Suppress("unused")
internal class GetRequestsParams(
    private val groupId: Int,
    private val offset: Int,
    private val count: Int,
    private val userFields: List<UserOptionalField>
): (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder) {
        groupId.toString().let { if (it.isNotEmpty()) parameters.append("group_id", it) }
        offset.toString().let { if (it.isNotEmpty()) parameters.append("offset", it) }
        count.toString().let { if (it.isNotEmpty()) parameters.append("count", it) }
        // Each field contributes its value, so two fields give "a,b"; an empty list still sends
        // fields with an empty value.
        parameters.append("fields", userFields.joinToString(",") { it.value })
    }
}
