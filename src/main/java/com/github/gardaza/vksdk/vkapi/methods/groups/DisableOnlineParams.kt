/*
 * Appends only "group_id", taken from the group id's decimal text, to the builder it is invoked
 * with.
 */
package com.github.gardaza.vksdk.vkapi.methods.groups

import io.ktor.http.ParametersBuilder

internal class DisableOnlineParams(
    private val groupId: Int,
) : (ParametersBuilder) -> Unit {
    override fun invoke(body: ParametersBuilder) = body.run {
        groupId.toString().let { groupId -> if (groupId.isNotEmpty()) append("group_id", groupId) }
    }
}
