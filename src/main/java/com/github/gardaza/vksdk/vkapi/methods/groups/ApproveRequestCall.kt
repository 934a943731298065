/*
 * When invoked, appends group_id and user_id to the given Ktor ParametersBuilder; both are
 * non-null Ints whose text is never empty, so both keys are always written.
 */
package com.github.gardaza.vksdk.vkapi.methods.groups

import io.ktor.http.ParametersBuilder

internal class ApproveRequestCall(
    private val groupId: Int,
    private val userId: Int,
) : (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder): Unit = parameters.run {
        groupId.takeIf { it.toString().isNotEmpty() }?.let { append("group_id", it.toString()) }
        userId.takeIf { it.toString().isNotEmpty() }?.let { append("user_id", it.toString()) }
    }
}
