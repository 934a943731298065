/*
 * Writes the arguments for requesting a chat photo upload server into a Ktor ParametersBuilder.
 * chat_id is always sent, while crop_x, crop_y and crop_width are each sent only when not null,
 * independently of one another.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import io.ktor.http.ParametersBuilder

class GetChatUploadServerParameters(
    private val chatId: Int,
    private val cropX: Int?,
    private val cropY: Int?,
    private val cropWidth: Int?,
) : (ParametersBuilder) -> Unit {
    override fun invoke(parametersBuilder: ParametersBuilder) {
        run {
            val value = chatId
            if (value.toString().isNotEmpty())
                parametersBuilder.append("chat_id", value.toString())
        }
        run gen@{
            // Each crop value is checked on its own, so giving only cropX sends crop_x without
            // crop_y or crop_width.
            val value = cropX ?: return@gen
            if (value.toString().isNotEmpty())
                parametersBuilder.append("crop_x", value.toString())
        }
        run gen@{
            val value = cropY ?: return@gen
            if (value.toString().isNotEmpty())
                parametersBuilder.append("crop_y", value.toString())
        }
        run gen@{
            val value = cropWidth ?: return@gen
            if (value.toString().isNotEmpty())
                parametersBuilder.append("crop_width", value.toString())
        }
    }
}
