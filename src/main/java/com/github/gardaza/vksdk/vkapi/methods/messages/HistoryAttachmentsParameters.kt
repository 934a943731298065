/*
 * Holds the arguments of a history-attachments request. Because it is a (ParametersBuilder) ->
 * Unit, it can be passed straight to a Ktor parameters block, and invoking it appends every
 * argument under its API key.
 */
package com.github.gardaza.vksdk.vkapi.methods.messages

import com.github.gardaza.vksdk.objects.attachments.AttachmentType
import com.github.gardaza.vksdk.utils.append
import com.github.gardaza.sdk.utils.toInt
import com.github.gardaza.vksdk.vkapi.methods.ObjectField
import io.ktor.http.ParametersBuilder

@Suppress("unused", "FunctionName", "VariableNaming", "RedundantSuppression")
internal class HistoryAttachmentsParameters(
    private val peerId: Int,
    private val mediaType: AttachmentType,
    private val startFrom: Int?,
    private val count: Int,
    private val withPhotoSizes: Boolean,
    private val fields: List<ObjectField>,
    private val groupId: Int?
): (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder) {
        parameters.append("peer_id", peerId)
        // The enum is sent through its value property, not its Kotlin name.
        parameters.append("media_type", mediaType.value)
        parameters.append("start_from", startFrom)
        parameters.append("count", count)
        parameters.append("photo_sizes", withPhotoSizes.toInt())
        // Each field is replaced by its value through HistoryAttachmentsFieldMapper, and the
        // results are joined with commas.
        parameters.append("fields", fields.joinToString(",", transform = HistoryAttachmentsFieldMapper))
        parameters.append("group_id", groupId)
    }
}
