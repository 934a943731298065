/*
 * Fills a Ktor ParametersBuilder with the fields for requesting a market photo upload server. The
 * object is itself a (ParametersBuilder) -> Unit, so it can be passed wherever a builder callback
 * is expected.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import com.github.gardaza.sdk.utils.toInt
import com.github.gardaza.vksdk.utils.append
import io.ktor.http.ParametersBuilder

internal class GetMarketUploadServerParams internal constructor(
    private val groupId: Int,
    private val isMainPhoto: Boolean,
    private val cropX: Int?,
    private val cropY: Int?,
    private val cropWidth: Int?,
) : (ParametersBuilder) -> Unit {
    override fun invoke(parametersBuilder: ParametersBuilder) {
        parametersBuilder.apply {
            append("group_id", groupId)
            // The Boolean goes through the toInt helper instead of being appended directly.
            append("main_photo", isMainPhoto.toInt())
            append("crop_x", cropX)
            append("crop_y", cropY)
            append("crop_width", cropWidth)
        }
    }
}
