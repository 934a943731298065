package com.github.gardaza.vksdk.vkapi.methods.photos

import io.ktor.http.ParametersBuilder

/**
 * All five crop coordinates are required, so every key is always sent unvalidated, in the order
 * group_id, crop_x, crop_y, crop_x2, crop_y2.
 */
internal class OwnerCoverPhotoUploadServerParameters(
    private val groupId: Int,
    private val cropX: Int,
    private val cropY: Int,
    private val cropX2: Int,
    private val cropY2: Int,
) : (ParametersBuilder) -> Unit {
    override fun invoke(p1: ParametersBuilder) {
        p1.apply {
            if ((groupId.toString().isNotEmpty())) append("group_id", groupId.toString())
        }
        p1.apply {
            if ((cropX.toString().isNotEmpty())) append("crop_x", cropX.toString())
        }
        p1.apply {
            if ((cropY.toString().isNotEmpty())) append("crop_y", cropY.toString())
        }
        p1.apply {
            if ((cropX2.toString().isNotEmpty())) append("crop_x2", cropX2.toString())
        }
        p1.apply {
            if ((cropY2.toString().isNotEmpty())) append("crop_y2", cropY2.toString())
        }
    }

}
