/*
 * Builds the query for a paged conversation listing: offset and count select the page, filter and
 * startMessageId narrow it, and extended, fields and groupId shape the reply. Invoking the
 * instance appends each set value to the given ParametersBuilder; calling it twice on one builder
 * appends every name twice.
 */
package com.github.gardaza.sdk.vkapi.methods.messages

import com.github.gardaza.vksdk.objects.models.enums.ConversationFilter
import com.github.gardaza.sdk.utils.toInt
import com.github.gardaza.sdk.vkapi.methods.ObjectField
import io.ktor.http.ParametersBuilder

internal class GetConversationsParams(
    private val offset: Int,

    private val count: Int,

    private val filter: ConversationFilter,

    private val startMessageId: Int?,

    private val extended: Boolean,

    private val fields: List<ObjectField>,

    private val groupId: Int?,

    ) : (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder) {
        // An Int always has a non-empty string form, so offset and count are sent on every call,
        // including when they are zero.
        val offset = this.offset.toString()
        if (offset.isNotEmpty()) {
            parameters.append("offset", offset)
        }
        
        val count = this.count.toString()
        if (count.isNotEmpty()) {
            parameters.append("count", count)
        }
        
        // The filter's own value string is sent as is.
        parameters.append("filter", this.filter.value)
        
        val startMessageId = this.startMessageId?.toString()
        if (!startMessageId.isNullOrEmpty()) {
            parameters.append("start_message_id", startMessageId)
        }
        
        val extended = this.extended.toInt().toString()
        if (extended.isNotEmpty()) {
            parameters.append("extended", extended)
        }
        
        // Joined with commas, so two fields with values a and b give "a,b".
        parameters.append("fields", this.fields.joinToString(",") { objectField -> objectField.value })
        
        val groupId = this.groupId?.toString()
        if (!groupId.isNullOrEmpty()) {
            parameters.append("group_id", groupId)
        }
        
    }
}
