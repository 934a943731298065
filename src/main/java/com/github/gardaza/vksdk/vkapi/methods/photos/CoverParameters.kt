/*
 * Writes photo_id, album_id and, when set, owner_id into a Ktor ParametersBuilder; the class is
 * itself a builder function.
 */
package com.github.gardaza.vksdk.vkapi.methods.photos

import io.ktor.http.ParametersBuilder

internal class CoverParameters(
    private val photoId: Int,
    private val albumId: Int,
    private val ownerId: Int?,
) : (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder) {
        parameters.apply {
            if ((photoId.toString().isNotEmpty())) append("photo_id", photoId.toString())
        }
        parameters.apply {
            if ((albumId.toString().isNotEmpty())) append("album_id", albumId.toString())
        }
        parameters.apply {
            // A null ownerId leaves owner_id out; the Int fields are always appended, since an
            // Int's string is never empty.
            if ((ownerId?.toString()?.isNotEmpty() == true)) append(
                "owner_id",
                ownerId.toString()
            )
        }
    }

}
