/*
 * Holds the arguments of a message-history request and writes them into a ParametersBuilder when
 * invoked. Each value is set once in the constructor, so invoke appends the same entries on every
 * call. Nullable values are skipped when null, the Boolean flags go through toInt, and fields is
 * always appended.
 */
package com.github.gardaza.sdk.vkapi.methods.messages

import com.github.gardaza.sdk.vkapi.methods.ObjectField
import com.github.gardaza.sdk.utils.toInt

import io.ktor.http.ParametersBuilder

internal class GetHistoryParams : (ParametersBuilder) -> Unit {
    private val peerId: Int;

    private val offset: Int;

    private val count: Int;

    private val startMessageId: Int?;

    private val reverse: Boolean;

    private val extended: Boolean;

    private val fields: List<ObjectField>;

    private val groupId: Int?;

    override fun invoke(parameters: ParametersBuilder) {
        parameters.appendIfNotEmpty("peer_id", this.peerId.toString());
        parameters.appendIfNotEmpty("offset", this.offset.toString());
        parameters.appendIfNotEmpty("count", this.count.toString());
        // A null startMessageId gives a null string, which appendIfNotEmpty drops, so
        // start_message_id is left out entirely.
        parameters.appendIfNotEmpty("start_message_id", this.startMessageId?.toString());
        // The reverse flag is sent under the name rev.
        parameters.appendIfNotEmpty("rev", this.reverse.toInt().toString());
        parameters.appendIfNotEmpty("extended", this.extended.toInt().toString());
        // Plain append adds fields even for an empty list, with an empty value; two fields with
        // values x and y give x,y.
        parameters.append("fields", this.fields.joinToString(",", transform = GetHistoryFieldSelector));
        parameters.appendIfNotEmpty("group_id", this.groupId?.toString());
    }

    constructor(peerId: Int, offset: Int, count: Int, startMessageId: Int?, reverse: Boolean, extended: Boolean, fields: List<ObjectField>, groupId: Int?) {
        this.peerId = peerId;
        this.offset = offset;
        this.count = count;
        this.startMessageId = startMessageId;
        this.reverse = reverse;
        this.extended = extended;
        this.fields = fields;
        this.groupId = groupId;
    }
}
