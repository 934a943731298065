package com.github.gardaza.sdk.vkapi.methods.docs

import kotlinx.serialization.Serializable

/** A type of documents, with how many documents of it there are. */
@Serializable
data class DocType(
    val id: Int,
    val name: String,
    val count: Int,
)
