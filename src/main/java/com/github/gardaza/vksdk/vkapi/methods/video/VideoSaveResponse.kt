/*
 * Holds a decoded video save reply. access_key, owner_id and upload_url must be present in the
 * JSON, while description, name and vid become null when absent.
 */
package com.github.gardaza.vksdk.vkapi.methods.video

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VideoSaveResponse(
    @SerialName("access_key")
    val accessKey: String,
    @SerialName("description")
    val description: String? = null,
    @SerialName("name")
    val name: String? = null,
    @SerialName("owner_id")
    val ownerId: Int,
    @SerialName("upload_url")
    val uploadUrl: String,
    @SerialName("vid")
    val vid: Int? = null
)
