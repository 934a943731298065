/*
 * Fills a Ktor parameter builder for a mutual-friends request against several target users. An
 * instance is called as a function with the builder and appends to it in place.
 */
package com.github.gardaza.sdk.vkapi.methods.friends

import io.ktor.http.ParametersBuilder

internal class FriendsGetMutualMultiple(private val targetUserIds: List<Int>,
                            private val sourceUserId: Int?,
                            private val sortRandomly: Boolean,
                            private val count: Int?,
                            private val offset: Int) : (ParametersBuilder) -> Unit {
    override fun invoke(parametersBuilder: ParametersBuilder) {
        with(parametersBuilder) {
            // The IDs are sent as one comma-separated value, so [1, 2, 3] becomes "1,2,3". An
            // empty list sends an empty value.
            append("target_uids", targetUserIds.joinToString(","))
            sourceUserId?.toString()?.takeIf(String::isNotEmpty)?.let { append("source_uid", it) }
            val order = if (sortRandomly == true) "random" else null
            order?.takeIf(String::isNotEmpty)?.let { append("order", it) }
            count?.toString()?.takeIf(String::isNotEmpty)?.let { append("count", it) }
            offset?.toString()?.takeIf(String::isNotEmpty)?.let { append("offset", it) }
        }
    }
}
