/*
 * Appends only the group id, as decimal text, to a ParametersBuilder when invoked.
 */
package com.github.gardaza.vksdk.vkapi.methods.groups

import io.ktor.http.ParametersBuilder

internal class LeaveParams(private val groupId: Int) : Function1<ParametersBuilder, Unit> {
    override fun invoke(parameters: ParametersBuilder) {
        parameters.append("group_id", groupId.toString())
    }
}
