/*
 * Packs the arguments of an important-messages request and, when invoked with a Ktor
 * ParametersBuilder, appends each one under its API key in the order shown below.
 */
package com.github.gardaza.vksdk.vkapi.methods.messages

import com.github.gardaza.vksdk.utils.append
import com.github.gardaza.sdk.utils.toInt
import com.github.gardaza.vksdk.vkapi.methods.ObjectField
import io.ktor.http.ParametersBuilder

@Suppress("unused", "FunctionName", "VariableNaming", "RedundantSuppression")
internal class ImportantMessagesParameters(
    private val count: Int,
    private val offset: Int,
    private val startMessageId: Int?,
    private val previewLength: Int,
    private val extended: Boolean,
    private val fields: List<ObjectField>,
    private val groupId: Int?
): (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder) {
        parameters.append("count", count)
        parameters.append("offset", offset)
        // startMessageId and groupId are the only nullable values here and reach the append helper
        // as Int?.
        parameters.append("start_message_id", startMessageId)
        parameters.append("preview_length", previewLength)
        parameters.append("extended", extended.toInt())
        // Each field becomes its value through ImportantMessagesFieldMapper, so an empty list
        // joins to an empty string.
        parameters.append("fields", fields.joinToString(",", transform = ImportantMessagesFieldMapper))
        parameters.append("group_id", groupId)
    }
}
