/*
 * Adds group_id as a decimal string to a Ktor ParametersBuilder only for a non-null groupId; a
 * null groupId leaves the builder untouched.
 */
package com.github.gardaza.vksdk.vkapi.methods.photos

import io.ktor.http.ParametersBuilder

internal class WallUploadServerParameters(
    private val groupId: Int?,
) : (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder) {
        parameters.apply {
            if ((groupId?.toString()?.isNotEmpty() == true)) append(
                "group_id",
                groupId.toString()
            )
        }
    }
}
