/*
 * Writes mutual-friends query parameters into a Ktor ParametersBuilder when the instance is
 * invoked. target_uid and offset are always appended; source_uid and count are appended only when
 * non-null.
 */
package com.github.gardaza.vksdk.vkapi.methods.friends

import io.ktor.http.ParametersBuilder

internal class FriendsGetMutualParameters(
    private val targetUserId: Int,
    private val sourceUserId: Int?,
    private val sortRandomly: Boolean,
    private val count: Int?,
    private val offset: Int
): (ParametersBuilder) -> Unit {

    override fun invoke(parameters: ParametersBuilder) {
        parameters.append("target_uid", targetUserId.toString())
        sourceUserId?.let { parameters.append("source_uid", sourceUserId.toString()) }
        // Only random ordering can be requested; a false sortRandomly appends no order key at all.
        val order = if (sortRandomly) "random" else null
        order?.let { parameters.append("order", order) }
        count?.let { parameters.append("count", count.toString()) }
        parameters.append("offset", offset.toString())
    }
}
