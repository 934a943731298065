/*
 * Appends only group_id, as decimal text, to a ParametersBuilder for a settings query.
 */
package com.github.gardaza.vksdk.vkapi.methods.groups

import io.ktor.http.ParametersBuilder

@Suppress("unused")
internal class GetSettingsParams(
    private val groupId: Int
): (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder) {
        groupId.toString().let { if (it.isNotEmpty()) parameters.append("group_id", it) }
    }
}
