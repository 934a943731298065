/*
 * Builds the query parameters for fetching online friends and writes them into a Ktor
 * ParametersBuilder when the instance is invoked. user_id and list_id are appended only when
 * non-null, while online_mobile, count and offset are always sent.
 */
package com.github.gardaza.vksdk.vkapi.methods.friends

import com.github.gardaza.sdk.utils.toInt

import io.ktor.http.ParametersBuilder

internal class FriendsGetOnlineParameters(
    private val userId: Int?,
    private val listId: Int?,
    private val withMobile: Boolean,
    private val sortRandomly: Boolean,
    private val count: Int,
    private val offset: Int
): (ParametersBuilder) -> Unit {

    override fun invoke(parameters: ParametersBuilder) {
        userId?.let { parameters.append("user_id", userId.toString()) }
        listId?.let { parameters.append("list_id", listId.toString()) }
        val onlineMobile = withMobile.toInt()
        parameters.append("online_mobile", onlineMobile.toString())
        // The order key appears only for random sorting; false leaves it out instead of sending
        // another value.
        val order = if (sortRandomly) "random" else null
        order?.let { parameters.append("order", order) }
        // count is non-null here, unlike the mutual-friends builders, so it is always sent.
        parameters.append("count", count.toString())
        parameters.append("offset", offset.toString())
    }
}
