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
    /**
     * A ParametersBuilder lambda; only startFrom and groupId are nullable, and they go to append
     * as they are.
     */
    override fun invoke(p1: ParametersBuilder) {
        p1.append("peer_id", peerId)
        // The request gets the type's value property, not the object itself.
        p1.append("media_type", mediaType.value)
        p1.append("start_from", startFrom)
        p1.append("count", count)
        // The key is "photo_sizes" even though the property is named withPhotoSizes.
        p1.append("photo_sizes", withPhotoSizes.toInt())
        p1.append("fields", fields.joinToString(",", transform = HistoryAttachmentsFieldMapper))
        p1.append("group_id", groupId)
    }
}
