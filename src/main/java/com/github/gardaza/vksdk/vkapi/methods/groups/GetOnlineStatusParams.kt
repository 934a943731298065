/*
 * Appends only group_id, as the decimal text of the id, to a ParametersBuilder for an
 * online-status query.
 */
package com.github.gardaza.vksdk.vkapi.methods.groups

import io.ktor.http.ParametersBuilder

@Suppress("unused")
internal class GetOnlineStatusParams(
    private val groupId: Int,
): (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder) {
        groupId.toString().let { if (it.isNotEmpty()) parameters.append("group_id", it) }
    }
}
