/*
 * Builds the parameters for listing communities and appends them to a ParametersBuilder on
 * invocation.
 */
package com.github.gardaza.sdk.vkapi.methods.groups

import com.github.gardaza.sdk.utils.ParametersBuilder
import com.github.gardaza.sdk.vkapi.methods.CommunityOptionalField
import com.github.gardaza.sdk.vkapi.methods.GroupsFilter

internal class GetGroupsParams(
    private val userId: Int?,
    private val filter: GroupsFilter?,
    private val fields: List<CommunityOptionalField>?,
    private val offset: Int,
    private val count: Int
) : (ParametersBuilder) -> Unit {
    override fun invoke(parametersBuilder: ParametersBuilder) {
        // userId may be null and is appended as given, and the filter below is sent as its value.
        parametersBuilder.append("user_id", userId)
        // extended is fixed at 1 and has no constructor argument, so every request built here
        // carries extended=1 whatever the caller passes.
        parametersBuilder.append("extended", 1)
        parametersBuilder.append("filter", filter?.value)
        parametersBuilder.append("fields", fields?.joinToString(",", transform = GetGroupsFieldName()))
        parametersBuilder.append("offset", offset)
        parametersBuilder.append("count", count)
    }
}
