/*
 * Adds user_id to a Ktor ParametersBuilder only when a user id was given; a null userId leaves the
 * builder untouched.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import io.ktor.http.ParametersBuilder

class GetAlbumsCountUserParameters(
    private val userId: Int?,
) : (ParametersBuilder) -> Unit {
    override fun invoke(parametersBuilder: ParametersBuilder) {
        run gen@{
            // return@gen leaves only this labelled run block, not invoke.
            val value = userId ?: return@gen
            if (value.toString().isNotEmpty())
                parametersBuilder.append("user_id", value.toString())
        }
    }
}
