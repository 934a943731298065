package com.github.gardaza.sdk.vkapi.methods.friends

import io.ktor.http.ParametersBuilder

/**
 * @property targetUserId ID of a user whose friends will be checked against the friends of the user specified in source_uid.
 * @property sourceUserId ID of a user whose friends will be checked against the friends of the user specified in targetUserId.
 * @property sortRandomly Sort result randomly.
 * @property count Number of user IDs to return.
 * @property offset Offset needed to return a specific subset of common (mutual) friends.
 */
internal class FriendsGetMutualSingle(private val targetUserId: Int,
                          private val sourceUserId: Int?,
                          private val sortRandomly: Boolean,
                          private val count: Int?,
                          private val offset: Int) : (ParametersBuilder) -> Unit {
    /**
     * Only keys with a value are appended, so a null sourceUserId or count leaves that key out.
     * targetUserId and offset are non-null and always sent, offset even when zero.
     */
    override fun invoke(parametersBuilder: ParametersBuilder) {
        with(parametersBuilder) {
            targetUserId?.toString()?.takeIf(String::isNotEmpty)?.let { append("target_uid", it) }
            sourceUserId?.toString()?.takeIf(String::isNotEmpty)?.let { append("source_uid", it) }
            // Only random ordering is ever requested. A false sortRandomly sends no "order" key at
            // all.
            val order = if (sortRandomly == true) "random" else null
            order?.takeIf(String::isNotEmpty)?.let { append("order", it) }
            count?.toString()?.takeIf(String::isNotEmpty)?.let { append("count", it) }
            offset?.toString()?.takeIf(String::isNotEmpty)?.let { append("offset", it) }
        }
    }
}
