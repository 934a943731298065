/*
 * Builds the parameters for fetching messages by id. The required id list is comma-joined, and the
 * preview length, extended flag, fields and group id are optional. Fields are written as their
 * value strings.
 */
package com.github.gardaza.sdk.vkapi.methods.messages

import com.github.gardaza.sdk.utils.ParametersBuilder
import com.github.gardaza.sdk.utils.toInt
import com.github.gardaza.sdk.vkapi.methods.ObjectField

internal class GetByIdParams(private val messageIds: List<*>,
                             private val previewLength: Int?,
                             private val extended: Boolean?,
                             private val fields: List<ObjectField>?,
                             private val groupId: Int?
) : (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder) {
        // messageIds is non-null, so this always yields a string. For example, listOf(5, 6) gives
        // "5,6" and an empty list gives "".
        builder.append("message_ids", messageIds.joinToString(","))
        builder.append("preview_length", previewLength)
        // The safe call keeps a null flag as null. A set flag goes through toInt.
        builder.append("extended", extended?.toInt())
        // Fields go through GetByIdFieldValue, which gives each field's value.
        builder.append("fields", fields?.joinToString(",", transform = GetByIdFieldValue))
        // A null groupId goes to append unchanged.
        builder.append("group_id", groupId)
    }
}
