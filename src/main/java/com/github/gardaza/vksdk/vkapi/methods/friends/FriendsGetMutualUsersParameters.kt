package com.github.gardaza.vksdk.vkapi.methods.friends

import io.ktor.http.ParametersBuilder

internal class FriendsGetMutualUsersParameters(
    private val targetUserIds: List<Int>,
    private val sourceUserId: Int?,
    private val sortRandomly: Boolean,
    private val count: Int?,
    private val offset: Int
): (ParametersBuilder) -> Unit {

    override fun invoke(call: ParametersBuilder) {
        // Ids are joined comma-separated, so [1, 2, 3] becomes "1,2,3"; an empty list sends an
        // empty target_uids value.
        call.append("target_uids", targetUserIds.joinToString(",") )
        sourceUserId?.let { call.append("source_uid", sourceUserId.toString()) }
        val order = if (sortRandomly) "random" else null
        order?.let { call.append("order", order) }
        count?.let { call.append("count", count.toString()) }
        call.append("offset", offset.toString())
    }
}
