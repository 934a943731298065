/*
 * When invoked on a builder, turns a group id and a user id into the two text fields for approving
 * a request.
 */
package com.github.gardaza.sdk.vkapi.methods.groups

import io.ktor.http.ParametersBuilder

internal class ApproveRequestParams(
    private val groupId: Int,
    private val userId: Int
) : (ParametersBuilder) -> Unit {
    override fun invoke(params: ParametersBuilder) {
        with(params) {
            append("group_id", groupId.toString())
            append("user_id", userId.toString())
        }
    }
}
