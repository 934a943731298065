/*
 * Appends a comma-joined list of group ids and, optionally, a list of requested community fields
 * to a ParametersBuilder.
 */
package com.github.gardaza.sdk.vkapi.methods.groups

import com.github.gardaza.sdk.utils.ParametersBuilder
import com.github.gardaza.sdk.vkapi.methods.CommunityOptionalField

internal class GetByIdParams(
    private val groupIds: List<Any>,
    private val communityFields: List<CommunityOptionalField>?
): (ParametersBuilder) -> Unit {
    override fun invoke(parametersBuilder: ParametersBuilder) {
        // groupIds is required and each element's toString is used, so listOf(5, "abc") joins to
        // "5,abc".
        parametersBuilder.append("group_ids", groupIds.joinToString(separator = ","))
        parametersBuilder.append("fields", communityFields?.joinToString(",", transform = GetByIdFieldName()))
    }
}
