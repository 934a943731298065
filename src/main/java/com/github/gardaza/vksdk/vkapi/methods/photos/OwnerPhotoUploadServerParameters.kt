/*
 * Adds owner_id to a Ktor ParametersBuilder only when ownerId is non-null; a null id leaves the
 * builder unchanged.
 */
package com.github.gardaza.vksdk.vkapi.methods.photos

import io.ktor.http.ParametersBuilder

internal class OwnerPhotoUploadServerParameters(
    private val ownerId: Int?,
) : (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder) {
        parameters.apply {
            if ((ownerId?.toString()?.isNotEmpty() == true)) append(
                "owner_id",
                ownerId.toString()
            )
        }
    }

}
