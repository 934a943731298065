/*
 * Adds a group id and two crop corner points to a Ktor ParametersBuilder when the instance is
 * invoked as a (ParametersBuilder) -> Unit.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import com.github.gardaza.vksdk.utils.append
import io.ktor.http.ParametersBuilder

internal class GetOwnerCoverPhotoUploadServerParams internal constructor(
    private val groupId: Int,
    private val cropX: Int,
    private val cropY: Int,
    private val cropX2: Int,
    private val cropY2: Int,
) : (ParametersBuilder) -> Unit {
    override fun invoke(parametersBuilder: ParametersBuilder) {
        parametersBuilder.apply {
            append("group_id", groupId)
            // All four crop values are non-null Ints, so append is called for every one of them,
            // and each is passed through unchanged.
            append("crop_x", cropX)
            append("crop_y", cropY)
            append("crop_x2", cropX2)
            append("crop_y2", cropY2)
        }
    }
}
