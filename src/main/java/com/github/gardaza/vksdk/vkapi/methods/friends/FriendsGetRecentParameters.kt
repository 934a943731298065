/*
 * Sends a single count parameter when invoked on a Ktor ParametersBuilder; nothing else can be
 * configured.
 */
package com.github.gardaza.vksdk.vkapi.methods.friends

import io.ktor.http.ParametersBuilder

internal class FriendsGetRecentParameters(
    private val count: Int,
): (ParametersBuilder) -> Unit {

    override fun invoke(parameters: ParametersBuilder) {

        parameters.append("count", count.toString())
    }
}
