/*
 * Invoked with a ParametersBuilder, an instance appends its nullable userId as the user_id
 * parameter.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import com.github.gardaza.sdk.utils.ParametersBuilder

private class AlbumsCountUserParams(
    private val userId: Int?
) : (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder): Unit = with(parameters) {
        append("user_id", userId)
    }
}
