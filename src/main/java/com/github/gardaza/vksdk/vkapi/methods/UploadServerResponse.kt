/*
 * Decodes the JSON field upload_url into uploadUrl; the property has no default, so a response
 * without that field fails to decode.
 */
package com.github.gardaza.vksdk.vkapi.methods

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UploadServerResponse(
    @SerialName("upload_url")
    val uploadUrl: String
)
