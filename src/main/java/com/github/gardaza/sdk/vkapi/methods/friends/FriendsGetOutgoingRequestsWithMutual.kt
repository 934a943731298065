/*
 * Appends offset, need_mutual=1 and out=1 to a Ktor parameter builder when invoked. The two flags
 * are fixed, so only offset depends on the caller.
 */
package com.github.gardaza.sdk.vkapi.methods.friends

import io.ktor.http.ParametersBuilder

internal class FriendsGetOutgoingRequestsWithMutual(private val offset: Int) : (ParametersBuilder) -> Unit {
    override fun invoke(parametersBuilder: ParametersBuilder) {
        with(parametersBuilder) {
            offset?.toString()?.takeIf(String::isNotEmpty)?.let { append("offset", it) }
            1.toString().takeIf(String::isNotEmpty)?.let { append("need_mutual", it) }
            1.toString().takeIf(String::isNotEmpty)?.let { append("out", it) }
        }
    }
}
