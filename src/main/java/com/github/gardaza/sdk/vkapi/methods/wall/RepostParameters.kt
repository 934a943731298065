package com.github.gardaza.sdk.vkapi.methods.wall

import com.github.gardaza.sdk.utils.toInt
import com.github.gardaza.sdk.vkapi.methods.Media
import com.github.gardaza.vksdk.vkapi.methods.MessageAttachment

import io.ktor.http.ParametersBuilder

/**
 * Handler to append parameters for repost method like:
 *
 * object, message, group id and mark as ads
 *
 * object - attachment type followed by owner id, id and optional access key
 */
internal class RepostParameters(
    private val repostObject: MessageAttachment,
    private val message: String?,
    private val groupId: Int?,
    private val markAsAds: Boolean
) : (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder) {
        with(builder) {
            // Builds "<type><ownerId>_<id>[_<accessKey>]" with no separator after the type; owner
            // -5, id 12, key "ab" gives "<type>-5_12_ab".
            append("object", StringBuilder().apply {
                // repostObject must also be a Media, or this cast throws
                // ClassCastException.
                append(repostObject.typeAttachment.value)
                with(repostObject as Media) {
                    append(StringBuilder().apply {
                        append("$ownerId")
                        append("_$id")
                        accessKey?.let { append("_$it") }
                    }.toString())
                }
            }.toString())
            // Null and empty messages are both left out; group_id is left out only when null.
            message?.let {
                if (it.toString().isNotEmpty()) {
                    append("message", it.toString())
                }
            }
            groupId?.let {
                if (it.toString().isNotEmpty()) {
                    append("group_id", it.toString())
                }
            }
            // mark_as_ads is always sent, false included.
            markAsAds.toInt().let {
                if (it.toString().isNotEmpty()) {
                    append("mark_as_ads", it.toString())
                }
            }
        }
    }
}
