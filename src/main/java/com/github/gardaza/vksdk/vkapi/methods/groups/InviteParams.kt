/*
 * Appends group_id then user_id, each as decimal text, to a ParametersBuilder. Invoking it twice
 * on one builder appends both keys again rather than replacing them.
 */
package com.github.gardaza.vksdk.vkapi.methods.groups

import io.ktor.http.ParametersBuilder

@Suppress("unused")
internal class InviteParams(
    private val groupId: Int,
    private val userId: Int
): (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder) {
        groupId.toString().let { if (it.isNotEmpty()) parameters.append("group_id", it) }
        userId.toString().let { if (it.isNotEmpty()) parameters.append("user_id", it) }
    }
}
