/*
 * Appends the group id and user id, both required, as decimal text to a ParametersBuilder when
 * invoked.
 */
package com.github.gardaza.vksdk.vkapi.methods.groups

import io.ktor.http.ParametersBuilder

internal class RemoveUserParams(private val groupId: Int, private val userId: Int) : Function1<ParametersBuilder, Unit> {
    override fun invoke(parameters: ParametersBuilder) {
        parameters.append("group_id", groupId.toString())
        parameters.append("user_id", userId.toString())
    }
}
