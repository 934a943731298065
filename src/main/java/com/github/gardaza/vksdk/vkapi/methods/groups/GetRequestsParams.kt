package com.github.gardaza.vksdk.vkapi.methods.groups

import com.github.gardaza.sdk.vkapi.methods.UserOptionalField
import io.ktor.http.ParametersBuilder

/**
 * Join request listing query. No sort or filter keys are sent.
 */
@Suppress("unused")
internal class GetRequestsParams(
    private val groupId: Int,
    private val offset: Int,
    private val count: Int,
    private val userFields: List<UserOptionalField>
): (ParametersBuilder) -> Unit {
    override fun invoke(call: ParametersBuilder) {
        groupId.toString().let { if (it.isNotEmpty()) call.append("group_id", it) }
        offset.toString().let { if (it.isNotEmpty()) call.append("offset", it) }
        count.toString().let { if (it.isNotEmpty()) call.append("count", it) }
        // Values are joined by "," in list order, and duplicates are kept.
        call.append("fields", userFields.joinToString(",") { it.value })
    }
}
