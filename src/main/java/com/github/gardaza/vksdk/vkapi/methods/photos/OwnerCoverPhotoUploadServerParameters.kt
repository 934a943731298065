/*
 * Writes group_id and the four crop coordinates into a Ktor ParametersBuilder, each one appended
 * on every call as a decimal string.
 */
package com.github.gardaza.vksdk.vkapi.methods.photos

import io.ktor.http.ParametersBuilder

internal class OwnerCoverPhotoUploadServerParameters(
    private val groupId: Int,
    private val cropX: Int,
    private val cropY: Int,
    private val cropX2: Int,
    private val cropY2: Int,
) : (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder) {
        parameters.apply {
            if ((groupId.toString().isNotEmpty())) append("group_id", groupId.toString())
        }
        parameters.apply {
            // The crop corners pass through unchecked: nothing here requires cropX2 > cropX or
            // cropY2 > cropY, so cropX=100 with cropX2=50 is sent as given.
            if ((cropX.toString().isNotEmpty())) append("crop_x", cropX.toString())
        }
        parameters.apply {
            if ((cropY.toString().isNotEmpty())) append("crop_y", cropY.toString())
        }
        parameters.apply {
            if ((cropX2.toString().isNotEmpty())) append("crop_x2", cropX2.toString())
        }
        parameters.apply {
            if ((cropY2.toString().isNotEmpty())) append("crop_y2", cropY2.toString())
        }
    }

}
