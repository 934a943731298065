/*
 * Holds a serializable response with one optional link string.
 */
package com.github.gardaza.vksdk.vkapi.methods.messages

import kotlinx.serialization.Serializable

/**
 * The null default lets decoding succeed when no link is present.
 */
@Serializable
public data class LinkResponse(
    val link: String? = null
)
