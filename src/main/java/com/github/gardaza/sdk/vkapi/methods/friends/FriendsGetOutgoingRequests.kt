/*
 * Appends count, offset and out=1 to a Ktor parameter builder when invoked. All three are added on
 * every call because count and offset cannot be null.
 */
package com.github.gardaza.sdk.vkapi.methods.friends

import io.ktor.http.ParametersBuilder

internal class FriendsGetOutgoingRequests(private val count: Int, private val offset: Int) : (ParametersBuilder) -> Unit {
    override fun invoke(parametersBuilder: ParametersBuilder) {
        with(parametersBuilder) {
            count?.toString()?.takeIf(String::isNotEmpty)?.let { append("count", it) }
            offset?.toString()?.takeIf(String::isNotEmpty)?.let { append("offset", it) }
            1.toString().takeIf(String::isNotEmpty)?.let { append("out", it) }
        }
    }
}
