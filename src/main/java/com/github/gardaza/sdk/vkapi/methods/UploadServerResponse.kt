/*
 * Serializable holder for a single upload URL read from the upload_url key.
 */
package com.github.gardaza.sdk.vkapi.methods

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UploadServerResponse(
    @SerialName("upload_url")
    val uploadUrl: String
)
