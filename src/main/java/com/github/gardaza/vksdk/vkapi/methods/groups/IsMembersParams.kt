/*
 * Appends a group id and all user ids joined by commas, so [1, 2, 3] gives "1,2,3"; an empty list
 * still sends user_ids with empty text.
 */
package com.github.gardaza.vksdk.vkapi.methods.groups

import io.ktor.http.ParametersBuilder

internal class IsMembersParams(private val groupId: Int, private val userIds: List<Int>) : Function1<ParametersBuilder, Unit> {
    override fun invoke(parameters: ParametersBuilder) {
        parameters.append("group_id", groupId.toString())
        parameters.append("user_ids", userIds.joinToString(separator = ","))
    }
}
