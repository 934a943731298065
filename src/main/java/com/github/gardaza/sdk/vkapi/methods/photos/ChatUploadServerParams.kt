/*
 * Holds a required chatId and optional crop values, appending each under its key when invoked with
 * a ParametersBuilder.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import com.github.gardaza.sdk.utils.ParametersBuilder

private class ChatUploadServerParams(
    private val chatId: Int,
    private val cropX: Int?,
    private val cropY: Int?,
    private val cropWidth: Int?,
) : (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder): Unit = with(parameters) {
        append("chat_id", chatId)
        // The three crop values are nullable and reach append with no checks or defaults.
        append("crop_x", cropX)
        append("crop_y", cropY)
        append("crop_width", cropWidth)
    }
}
