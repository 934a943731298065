/*
 * Holds the arguments of an important-messages request and writes them into a ParametersBuilder
 * when invoked. Every value is set once in the constructor, so repeated calls append the same
 * entries. Null startMessageId and groupId are skipped, and fields is always appended.
 */
package com.github.gardaza.sdk.vkapi.methods.messages

import com.github.gardaza.sdk.vkapi.methods.ObjectField
import com.github.gardaza.sdk.utils.toInt

import io.ktor.http.ParametersBuilder

internal class GetImportantMessagesParams : (ParametersBuilder) -> Unit {
    private val count: Int;

    private val offset: Int;

    private val startMessageId: Int?;

    private val previewLength: Int;

    private val extended: Boolean;

    private val fields: List<ObjectField>;

    private val groupId: Int?;

    override fun invoke(parameters: ParametersBuilder) {
        // Int strings are never empty, so count, offset and preview_length are always sent, even
        // when 0.
        parameters.appendIfNotEmpty("count", this.count.toString());
        parameters.appendIfNotEmpty("offset", this.offset.toString());
        parameters.appendIfNotEmpty("start_message_id", this.startMessageId?.toString());
        parameters.appendIfNotEmpty("preview_length", this.previewLength.toString());
        parameters.appendIfNotEmpty("extended", this.extended.toInt().toString());
        // Plain append adds fields even for an empty list, with an empty value; two fields with
        // values x and y give x,y.
        parameters.append("fields", this.fields.joinToString(",", transform = GetImportantMessagesFieldSelector));
        parameters.appendIfNotEmpty("group_id", this.groupId?.toString());
    }

    constructor(count: Int, offset: Int, startMessageId: Int?, previewLength: Int, extended: Boolean, fields: List<ObjectField>, groupId: Int?) {
        this.count = count;
        this.offset = offset;
        this.startMessageId = startMessageId;
        this.previewLength = previewLength;
        this.extended = extended;
        this.fields = fields;
        this.groupId = groupId;
    }
}
