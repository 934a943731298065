/*
 * Collects parameters for fetching messages by id: message_ids is mandatory, while preview length,
 * extended, fields and group id are optional and dropped when null.
 */
package com.github.gardaza.sdk.vkapi.methods.messages

import com.github.gardaza.sdk.utils.toInt
import com.github.gardaza.sdk.vkapi.methods.ObjectField
import io.ktor.http.ParametersBuilder

internal class MessagesApiGetById(
    private val messageIds: List<*>,

    private val previewLength: Int?,

    private val extended: Boolean?,

    private val fields: List<ObjectField>?,

    private val groupId: Int?,

    ) : (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder) {
        // Always appended, even blank for an empty list; ids [10, 11] become "10,11".
        parameters.append("message_ids", this.messageIds.joinToString(","))
        
        // A previewLength of 0 still becomes "0" and is sent; only null omits it.
        val previewLength = this.previewLength?.toString()
        if (!previewLength.isNullOrEmpty()) {
            parameters.append("preview_length", previewLength)
        }
        
        val extended = this.extended?.toInt()?.toString()
        if (!extended.isNullOrEmpty()) {
            parameters.append("extended", extended)
        }
        
        val fields = this.fields?.joinToString(",") { objectField -> objectField.value }
        if (!fields.isNullOrEmpty()) {
            parameters.append("fields", fields)
        }
        
        val groupId = this.groupId?.toString()
        if (!groupId.isNullOrEmpty()) {
            parameters.append("group_id", groupId)
        }
        
    }
}
