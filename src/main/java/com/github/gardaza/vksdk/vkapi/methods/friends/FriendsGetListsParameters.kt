/*
 * Fills a Ktor ParametersBuilder for a friend-lists query when invoked as a function: user_id is
 * appended only when set, and return_system is always sent, converted from the Boolean with toInt.
 */
package com.github.gardaza.vksdk.vkapi.methods.friends

import com.github.gardaza.sdk.utils.toInt

import io.ktor.http.ParametersBuilder

internal class FriendsGetListsParameters(
    private val userId: Int?,
    private val withSystem: Boolean,
): (ParametersBuilder) -> Unit {

    override fun invoke(parameters: ParametersBuilder) {
        userId?.let { parameters.append("user_id", userId.toString()) }
        val returnSystem = withSystem.toInt()
        parameters.append("return_system", returnSystem.toString())
    }
}
