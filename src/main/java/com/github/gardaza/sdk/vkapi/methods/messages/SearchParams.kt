/*
 * Builds the message search parameters on a ParametersBuilder. q, offset and count always go in,
 * while peer_id, date, preview_length and group_id are added only when non-null, in that fixed
 * order.
 */
package com.github.gardaza.sdk.vkapi.methods.messages

import com.github.gardaza.sdk.utils.toDMYString
import io.ktor.http.ParametersBuilder
import io.ktor.util.date.GMTDate

internal class SearchParams(
    private val query: String,
    private val peerId: Int?,
    private val maxDate: GMTDate?,
    private val previewLength: Int?,
    private val offset: Int,
    private val count: Int,
    private val groupId: Int?,
) : (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder) {
        // The query is appended without any check, so an empty query still produces a q key.
        builder.append("q", query)
        peerId?.toString()?.takeIf { it.isNotEmpty() }
            ?.let { builder.append("peer_id", it) }
        // maxDate is rendered by toDMYString, and the takeIf drops the date key if that text comes
        // out empty.
        maxDate?.toDMYString()?.takeIf { it.isNotEmpty() }
            ?.let { builder.append("date", it) }
        previewLength?.toString()?.takeIf { it.isNotEmpty() }
            ?.let { builder.append("preview_length", it) }
        offset.toString().takeIf { it.isNotEmpty() }
            ?.let { builder.append("offset", it) }
        count.toString().takeIf { it.isNotEmpty() }
            ?.let { builder.append("count", it) }
        groupId?.toString()?.takeIf { it.isNotEmpty() }
            ?.let { builder.append("group_id", it) }
    }
}
