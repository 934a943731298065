/*
 * Fills a ParametersBuilder for a conversation search. q, count, extended and fields are always
 * appended, and group_id only when it is non-null.
 */
package com.github.gardaza.sdk.vkapi.methods.messages

import com.github.gardaza.sdk.utils.toInt
import com.github.gardaza.sdk.vkapi.methods.ObjectField
import io.ktor.http.ParametersBuilder

internal class SearchConversationsParams(
    private val query: String,
    private val count: Int,
    private val extended: Boolean,
    private val fields: List<ObjectField>,
    private val groupId: Int?,
) : (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder) {
        // The query is appended as is, so an empty string is still sent as an empty q.
        builder.append("q", query)
        count.toString().takeIf { it.isNotEmpty() }
            ?.let { builder.append("count", it) }
        extended.toInt().toString().takeIf { it.isNotEmpty() }
            ?.let { builder.append("extended", it) }
        // Field values are comma-joined: two fields with values x and y give x,y. An empty list
        // still appends fields, with an empty value.
        builder.append("fields", fields.joinToString(",", transform = SearchConversationsFieldValue))
        groupId?.toString()?.takeIf { it.isNotEmpty() }
            ?.let { builder.append("group_id", it) }
    }
}
