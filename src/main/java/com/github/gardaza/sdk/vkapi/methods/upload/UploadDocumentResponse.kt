/*
 * Deserializes a document upload reply into its single file string.
 */
package com.github.gardaza.sdk.vkapi.methods.upload

import kotlinx.serialization.Serializable

@Serializable
data class UploadDocumentResponse(val file: String)
