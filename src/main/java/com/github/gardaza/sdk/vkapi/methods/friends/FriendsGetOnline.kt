/*
 * Appends the parameters for an online-friends request to a Ktor parameter builder when the
 * instance is invoked with it. user_id, list_id and count are added only when they are non-null,
 * while offset is added on every call.
 */
package com.github.gardaza.sdk.vkapi.methods.friends

import io.ktor.http.ParametersBuilder

internal class FriendsGetOnline(private val userId: Int?,
                    private val listId: Int?,
                    private val sortRandomly: Boolean,
                    private val count: Int?,
                    private val offset: Int) : (ParametersBuilder) -> Unit {
    override fun invoke(parametersBuilder: ParametersBuilder) {
        with(parametersBuilder) {
            userId?.toString()?.takeIf(String::isNotEmpty)?.let { append("user_id", it) }
            listId?.toString()?.takeIf(String::isNotEmpty)?.let { append("list_id", it) }
            // True gives order=random. False leaves order null, so no order parameter is sent.
            val order = if (sortRandomly == true) "random" else null
            order?.takeIf(String::isNotEmpty)?.let { append("order", it) }
            count?.toString()?.takeIf(String::isNotEmpty)?.let { append("count", it) }
            offset?.toString()?.takeIf(String::isNotEmpty)?.let { append("offset", it) }
        }
    }
}
