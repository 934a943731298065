/*
 * Appends the non-nullable count to a Ktor parameter builder as its only parameter whenever the
 * instance is invoked.
 */
package com.github.gardaza.sdk.vkapi.methods.friends

import io.ktor.http.ParametersBuilder

internal class FriendsGetRecent(private val count: Int) : (ParametersBuilder) -> Unit {
    override fun invoke(parametersBuilder: ParametersBuilder) {
        with(parametersBuilder) {
            count?.toString()?.takeIf(String::isNotEmpty)?.let { append("count", it) }
        }
    }
}
