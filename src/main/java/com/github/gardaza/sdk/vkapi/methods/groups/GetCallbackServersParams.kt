/*
 * Appends the group id and, when given, a comma-joined list of server ids to a ParametersBuilder,
 * and a null list is passed on as null.
 */
package com.github.gardaza.sdk.vkapi.methods.groups

import com.github.gardaza.sdk.utils.ParametersBuilder

internal class GetCallbackServersParams(
    private val groupId: Int,
    private val serverIds: List<Any>?
) : (ParametersBuilder) -> Unit {
    override fun invoke(parametersBuilder: ParametersBuilder) {
        parametersBuilder.append("group_id", groupId)
        parametersBuilder.append("server_ids", serverIds?.joinToString(separator = ","))
    }
}
