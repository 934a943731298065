package com.github.gardaza.sdk.vkapi.methods.docs

import com.github.gardaza.sdk.objects.attachments.Document
import kotlinx.serialization.Serializable

/** A saved document: what it was saved as, and the document itself when that is `doc`. */
@Serializable
data class DocumentSaveResponse(
    val type: String,
    val doc: Document? = null,
)
