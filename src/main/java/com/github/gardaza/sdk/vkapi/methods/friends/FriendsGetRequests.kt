/*
 * Appends count, offset, sort and need_viewed to a Ktor parameter builder when invoked. count and
 * offset cannot be null, so both are added on every call.
 */
package com.github.gardaza.sdk.vkapi.methods.friends

import com.github.gardaza.sdk.utils.toInt
import io.ktor.http.ParametersBuilder

internal class FriendsGetRequests(private val count: Int, private val offset: Int, private val sortByMutual: Boolean, private val needViewed: Boolean) : (ParametersBuilder) -> Unit {
    override fun invoke(parametersBuilder: ParametersBuilder) {
        with(parametersBuilder) {
            count?.toString()?.takeIf(String::isNotEmpty)?.let { append("count", it) }
            offset?.toString()?.takeIf(String::isNotEmpty)?.let { append("offset", it) }
            // Both flags are sent as the string form of toInt's result, not as the Boolean's own
            // text.
            sortByMutual?.toInt()?.toString()?.takeIf(String::isNotEmpty)?.let { append("sort", it) }
            needViewed?.toInt()?.toString()?.takeIf(String::isNotEmpty)?.let { append("need_viewed", it) }
        }
    }
}
