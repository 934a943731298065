/*
 * Appends the group id, the offset and count window, the requested fields and an optional owner id
 * to a ParametersBuilder when invoked.
 */
package com.github.gardaza.sdk.vkapi.methods.groups

import com.github.gardaza.sdk.utils.ParametersBuilder
import com.github.gardaza.sdk.vkapi.methods.ObjectField

internal class GetBannedParams(
    private val groupId: Int,
    private val offset: Int,
    private val count: Int,
    private val fields: List<ObjectField>,
    private val ownerId: Int?
) : (ParametersBuilder) -> Unit {
    override fun invoke(parametersBuilder: ParametersBuilder) {
        parametersBuilder.append("group_id", groupId)
        parametersBuilder.append("offset", offset)
        parametersBuilder.append("count", count)
        // Because fields is non-null, this key always gets a string, and that string is empty when
        // the list is empty.
        parametersBuilder.append("fields", fields.joinToString(",", transform = GetBannedFieldName()))
        parametersBuilder.append("owner_id", ownerId)
    }
}
