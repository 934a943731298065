/*
 * Supplies parameters for searching conversations, appending query, count, the extended flag
 * converted by toInt, the field list and an optional group_id.
 */
package com.github.gardaza.vksdk.vkapi.methods.messages

import com.github.gardaza.vksdk.utils.append
import com.github.gardaza.sdk.utils.toInt
import com.github.gardaza.vksdk.vkapi.methods.ObjectField

import io.ktor.http.ParametersBuilder

internal class SearchConversationsParameters(
    private val query: String,
    private val count: Int,
    private val extended: Boolean,
    private val fields: List<ObjectField>,
    private val groupId: Int?
) : (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder) {
        builder.append("q", query)
        builder.append("count", count)
        builder.append("extended", extended.toInt())
        // Field values are joined with commas, so fields with values a and b give a,b, and an
        // empty list gives an empty string.
        builder.append("fields", fields.joinToString(separator = ",", transform = SearchConversationsFieldValue))
        builder.append("group_id", groupId)
    }
}
