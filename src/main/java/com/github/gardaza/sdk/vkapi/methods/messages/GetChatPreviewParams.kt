/*
 * Fills a ParametersBuilder with a chat link and a comma-joined list of field values; the instance
 * itself is the (ParametersBuilder) -> Unit block to pass.
 */
package com.github.gardaza.sdk.vkapi.methods.messages

import com.github.gardaza.sdk.vkapi.methods.ObjectField
import io.ktor.http.ParametersBuilder

internal class GetChatPreviewParams(
    private val link: String,

    private val fields: List<ObjectField>,

    ) : (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder) {
        parameters.append("link", this.link)
        parameters.append("fields", this.fields.joinToString(",") { objectField -> objectField.value })
    }
}
