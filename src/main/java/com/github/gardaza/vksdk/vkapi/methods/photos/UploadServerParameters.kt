/*
 * Writes album_id into a Ktor ParametersBuilder on every call and group_id only when groupId is
 * non-null.
 */
package com.github.gardaza.vksdk.vkapi.methods.photos

import io.ktor.http.ParametersBuilder

internal class UploadServerParameters(
    private val albumId: Int,
    private val groupId: Int?,
) : (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder) {
        parameters.apply {
            if ((albumId.toString().isNotEmpty())) append("album_id", albumId.toString())
        }
        parameters.apply {
            // Leaving groupId null omits group_id entirely rather than sending an empty value.
            if ((groupId?.toString()?.isNotEmpty() == true)) append(
                "group_id",
                groupId.toString()
            )
        }
    }

}
