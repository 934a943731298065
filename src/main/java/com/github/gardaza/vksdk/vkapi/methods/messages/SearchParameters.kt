/*
 * Supplies parameters for searching messages; peer_id, maxDate, preview_length and group_id are
 * nullable, while offset and count are always given as Ints.
 */
package com.github.gardaza.vksdk.vkapi.methods.messages

import com.github.gardaza.vksdk.utils.append
import com.github.gardaza.sdk.utils.toDMYString

import io.ktor.http.ParametersBuilder
import io.ktor.util.date.GMTDate

internal class SearchParameters(
    private val query: String,
    private val peerId: Int?,
    private val maxDate: GMTDate?,
    private val previewLength: Int?,
    private val offset: Int,
    private val count: Int,
    private val groupId: Int?
) : (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder) {
        // The query is always appended, even when empty
        builder.append("q", query)
        builder.append("peer_id", peerId)
        // The safe call formats maxDate with toDMYString only when it is set, so a null maxDate
        // hands null to append.
        builder.append("date", maxDate?.toDMYString())
        builder.append("preview_length", previewLength)
        builder.append("offset", offset)
        builder.append("count", count)
        builder.append("group_id", groupId)
    }
}
