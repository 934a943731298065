/*
 * Holds a groupId, a main-photo flag and optional crop values, appending them to a
 * ParametersBuilder when invoked.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import com.github.gardaza.sdk.utils.ParametersBuilder
import com.github.gardaza.sdk.utils.toInt

private class MarketUploadServerParams(
    private val groupId: Int,
    private val isMainPhoto: Boolean,
    private val cropX: Int?,
    private val cropY: Int?,
    private val cropWidth: Int?
) : (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder): Unit = with(parameters) {
        append("group_id", groupId)
        // The Kotlin name isMainPhoto is sent under the main_photo key, converted through toInt.
        append("main_photo", isMainPhoto.toInt())
        append("crop_x", cropX)
        append("crop_y", cropY)
        append("crop_width", cropWidth)
    }
}
