/*
 * Decodes a document upload result that holds a single file string, via kotlinx.serialization.
 */
package com.github.gardaza.vksdk.vkapi.methods.upload

import kotlinx.serialization.Serializable

@Serializable
data class UploadDocumentResponse(val file: String)
