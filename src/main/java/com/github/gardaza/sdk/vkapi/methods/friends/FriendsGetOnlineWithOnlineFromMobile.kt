/*
 * Builds the same parameters as FriendsGetOnline, in the same order, and adds online_mobile=1
 * right after list_id. The builder is filled in place when the instance is invoked, and null
 * user_id, list_id or count are left out.
 */
package com.github.gardaza.sdk.vkapi.methods.friends

import io.ktor.http.ParametersBuilder

/**
 * Same parameters as [FriendsGetOnline], with "online_mobile" always set to 1.
 * */
internal class FriendsGetOnlineWithOnlineFromMobile(private val userId: Int?,
                                        private val listId: Int?,
                                        private val sortRandomly: Boolean,
                                        private val count: Int?,
                                        private val offset: Int) : (ParametersBuilder) -> Unit {
    override fun invoke(parametersBuilder: ParametersBuilder) {
        with(parametersBuilder) {
            userId?.toString()?.takeIf(String::isNotEmpty)?.let { append("user_id", it) }
            listId?.toString()?.takeIf(String::isNotEmpty)?.let { append("list_id", it) }
            // The constant 1 always becomes the non-empty string "1", so this parameter is
            // appended on every call whatever the constructor arguments are.
            1.toString().takeIf(String::isNotEmpty)?.let { append("online_mobile", it) }
            val order = if (sortRandomly == true) "random" else null
            order?.takeIf(String::isNotEmpty)?.let { append("order", it) }
            count?.toString()?.takeIf(String::isNotEmpty)?.let { append("count", it) }
            offset?.toString()?.takeIf(String::isNotEmpty)?.let { append("offset", it) }
        }
    }
}
