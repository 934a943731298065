/*
 * Holds a groupId and two crop coordinate pairs, all non-null Ints, and appends the five under
 * their keys to a ParametersBuilder.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import com.github.gardaza.sdk.utils.ParametersBuilder

private class OwnerCoverPhotoUploadServerParams(
    private val groupId: Int,
    private val cropX: Int,
    private val cropY: Int,
    private val cropX2: Int,
    private val cropY2: Int,
) : (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder): Unit = with(parameters) {
        append("group_id", groupId)
        append("crop_x", cropX)
        append("crop_y", cropY)
        // cropX2 and cropY2 go under keys suffixed with 2, after the first pair.
        append("crop_x2", cropX2)
        append("crop_y2", cropY2)
    }
}
