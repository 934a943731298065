/*
 * Holds the arguments of a history-attachments request and writes them into a ParametersBuilder
 * when invoked. The constructor sets every value once and invoke does not change them, so repeated
 * calls append the same entries. Null optional values are left out through appendIfNotEmpty, while
 * media_type and fields use plain append and are always added.
 */
package com.github.gardaza.sdk.vkapi.methods.messages

import com.github.gardaza.vksdk.objects.attachments.AttachmentType
import com.github.gardaza.sdk.vkapi.methods.ObjectField
import com.github.gardaza.sdk.utils.toInt

import io.ktor.http.ParametersBuilder

internal class GetHistoryAttachmentsParams : (ParametersBuilder) -> Unit {
    private val peerId: Int;

    private val mediaType: AttachmentType;

    private val startFrom: Int?;

    private val count: Int;

    private val withPhotoSizes: Boolean;

    private val fields: List<ObjectField>;

    private val groupId: Int?;

    override fun invoke(parameters: ParametersBuilder) {
        // An Int's string is never empty, so peer_id is always appended, even when it is 0.
        parameters.appendIfNotEmpty("peer_id", this.peerId.toString());
        parameters.append("media_type", this.mediaType.value);
        parameters.appendIfNotEmpty("start_from", this.startFrom?.toString());
        parameters.appendIfNotEmpty("count", this.count.toString());
        parameters.appendIfNotEmpty("photo_sizes", this.withPhotoSizes.toInt().toString());
        // Plain append adds fields even for an empty list, with an empty value; two fields with
        // values x and y give x,y.
        parameters.append("fields", this.fields.joinToString(",", transform = GetHistoryAttachmentsFieldSelector));
        parameters.appendIfNotEmpty("group_id", this.groupId?.toString());
    }

    constructor(peerId: Int, mediaType: AttachmentType, startFrom: Int?, count: Int, withPhotoSizes: Boolean, fields: List<ObjectField>, groupId: Int?) {
        this.peerId = peerId;
        this.mediaType = mediaType;
        this.startFrom = startFrom;
        this.count = count;
        this.withPhotoSizes = withPhotoSizes;
        this.fields = fields;
        this.groupId = groupId;
    }
}
