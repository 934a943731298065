/*
 * Appends the group id and owner id, both required, as decimal text; no optional keys are
 * involved.
 */
package com.github.gardaza.vksdk.vkapi.methods.groups

import io.ktor.http.ParametersBuilder

internal class UnbanParams(private val groupId: Int, private val ownerId: Int) : Function1<ParametersBuilder, Unit> {
    override fun invoke(parameters: ParametersBuilder) {
        parameters.append("group_id", groupId.toString())
        parameters.append("owner_id", ownerId.toString())
    }
}
