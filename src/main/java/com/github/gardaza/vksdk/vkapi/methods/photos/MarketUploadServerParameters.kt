/*
 * Fills a Ktor ParametersBuilder with group_id, then main_photo, then whichever crop values are
 * non-null, in that order.
 */
package com.github.gardaza.vksdk.vkapi.methods.photos

import com.github.gardaza.sdk.utils.toInt
import io.ktor.http.ParametersBuilder

internal class MarketUploadServerParameters(
    private val groupId: Int,
    private val isMainPhoto: Boolean,
    private val cropX: Int?,
    private val cropY: Int?,
    private val cropWidth: Int?,
) : (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder) {
        parameters.apply {
            if ((groupId.toString().isNotEmpty())) append("group_id", groupId.toString())
        }
        parameters.apply {
            // main_photo carries the string form of isMainPhoto.toInt() and is appended on every
            // call, whatever the flag.
            if ((isMainPhoto.toInt().toString().isNotEmpty())) append(
                "main_photo",
                isMainPhoto.toInt().toString()
            )
        }
        // Each crop field is skipped when null; a set value, including 0, is appended as its
        // decimal string, so cropX = 0 gives crop_x=0.
        cropX?.let {
            if ((cropX.toString().isNotEmpty())) parameters.append("crop_x", cropX.toString())
        }
        cropY?.let {
            if ((cropY.toString().isNotEmpty())) parameters.append("crop_y", cropY.toString())
        }
        cropWidth?.let {
            if ((cropWidth.toString().isNotEmpty())) parameters.append("crop_width", cropWidth.toString())
        }
    }

}
