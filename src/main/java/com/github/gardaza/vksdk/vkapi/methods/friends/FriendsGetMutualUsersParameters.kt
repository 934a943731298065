/*
 * Builds the same parameter set as the single-target mutual-friends builder, but for several
 * target users at once. source_uid, order and count are appended only when present, and offset
 * always.
 */
package com.github.gardaza.vksdk.vkapi.methods.friends

import io.ktor.http.ParametersBuilder

internal class FriendsGetMutualUsersParameters(
    private val targetUserIds: List<Int>,
    private val sourceUserId: Int?,
    private val sortRandomly: Boolean,
    private val count: Int?,
    private val offset: Int
): (ParametersBuilder) -> Unit {

    override fun invoke(parameters: ParametersBuilder) {
        // IDs are joined with commas, so [1, 2, 3] becomes "1,2,3"; an empty list sends
        // target_uids with an empty value.
        parameters.append("target_uids", targetUserIds.joinToString(",") )
        sourceUserId?.let { parameters.append("source_uid", sourceUserId.toString()) }
        val order = if (sortRandomly) "random" else null
        order?.let { parameters.append("order", order) }
        count?.let { parameters.append("count", count.toString()) }
        parameters.append("offset", offset.toString())
    }
}
