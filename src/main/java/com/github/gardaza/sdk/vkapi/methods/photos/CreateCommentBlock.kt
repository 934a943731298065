/*
 * Appends the fields of a new photo comment to a ParametersBuilder when invoked; photo_id and
 * from_group are written on every call, and each other value is skipped when null or, for strings,
 * empty.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import com.github.gardaza.sdk.utils.toInt
import io.ktor.http.ParametersBuilder

internal class CreateCommentBlock(
    private val photoId: Int,
    private val ownerId: Int?,
    private val message: String?,
    private val attachments: List<String>?,
    private val stickerId: Int?,
    private val fromGroup: Boolean,
    private val accessKey: String?,
    private val guid: String?,
) : (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder): Unit {
        photoId.toString().takeIf { it.isNotEmpty() }?.let { parameters.append("photo_id", it) }
        ownerId?.toString()?.takeIf { it.isNotEmpty() }?.let { parameters.append("owner_id", it) }
        message?.takeIf { it.isNotEmpty() }?.let { parameters.append("message", it) }
        // Attachment identifiers are joined with commas, so ["photo1_2", "doc3_4"] becomes
        // "photo1_2,doc3_4"; an empty list joins to "" and the parameter is omitted.
        attachments?.joinToString(",")?.takeIf { it.isNotEmpty() }?.let { parameters.append("attachments", it) }
        stickerId?.toString()?.takeIf { it.isNotEmpty() }?.let { parameters.append("sticker_id", it) }
        fromGroup.toInt().toString().takeIf { it.isNotEmpty() }?.let { parameters.append("from_group", it) }
        accessKey?.takeIf { it.isNotEmpty() }?.let { parameters.append("access_key", it) }
        guid?.takeIf { it.isNotEmpty() }?.let { parameters.append("guid", it) }
    }
}
