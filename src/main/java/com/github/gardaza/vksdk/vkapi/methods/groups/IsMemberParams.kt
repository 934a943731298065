/*
 * Appends the group id, an optional user id and a fixed extended value of 1 to a ParametersBuilder
 * when invoked as a function.
 */
package com.github.gardaza.vksdk.vkapi.methods.groups

import io.ktor.http.ParametersBuilder

internal class IsMemberParams(private val groupId: Int, private val userId: Int?) : Function1<ParametersBuilder, Unit> {
    override fun invoke(parameters: ParametersBuilder) {
        parameters.append("group_id", groupId.toString())
        userId?.toString()?.let { parameters.append("user_id", it) }
        parameters.append("extended", 1.toString())
    }
}
