/*
 * Writes the parameters of an extended message search into a ParametersBuilder when the instance
 * is invoked as a function. Each constructor value is appended under one key in a fixed order.
 * maxDate is first turned into a string through toDMYString, and the fields list is flattened into
 * one comma-joined string.
 */
package com.github.gardaza.sdk.vkapi.methods.messages

import com.github.gardaza.sdk.utils.ParametersBuilder
import com.github.gardaza.sdk.utils.toDMYString
import io.ktor.util.date.GMTDate
import com.github.gardaza.sdk.vkapi.methods.ObjectField

class SearchExtendedParams(private val query: String, private val peerId: Int?, private val maxDate: GMTDate?, private val previewLength: Int, private val offset: Int, private val count: Int, private val fields: List<ObjectField>, private val groupId: Int?
): (ParametersBuilder) -> Unit {

    override operator fun invoke(builder: ParametersBuilder) {

        builder.append(key = "q", query)
        builder.append(key = "peer_id", value = peerId)
        builder.append(key = "date", value = maxDate?.toDMYString())
        builder.append(key = "preview_length", value = previewLength)
        builder.append(key = "offset", value = offset)
        builder.append(key = "count", value = count)
        // Hard-coded rather than taken from the constructor, so no caller of this class can switch
        // it off.
        builder.append(key = "extended", value = 1)
        // Each field is sent as its value, comma-joined.
        builder.append(key = "fields", value = fields.joinToString(",", transform = SearchExtendedFieldText))
        builder.append(key = "group_id", value = groupId)
    }
}
