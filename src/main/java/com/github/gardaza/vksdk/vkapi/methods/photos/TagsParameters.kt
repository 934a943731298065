/*
 * Writes photo_id, plus owner_id and access_key when present, into a Ktor ParametersBuilder.
 */
package com.github.gardaza.vksdk.vkapi.methods.photos

import io.ktor.http.ParametersBuilder

internal class TagsParameters(
    private val photoId: Int,
    private val ownerId: Int?,
    private val accessKey: String?,
) : (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder) {
        parameters.apply {
            if ((photoId.toString().isNotEmpty())) append("photo_id", photoId.toString())
        }
        parameters.apply {
            if ((ownerId?.toString()?.isNotEmpty() == true)) append(
                "owner_id",
                ownerId.toString()
            )
        }
        parameters.apply {
            // accessKey is appended only when it is non-null and has at least one character;
            // otherwise access_key is left out.
            if ((accessKey?.isNotEmpty() == true)) append("access_key", accessKey)
        }
    }

}
