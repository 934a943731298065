/*
 * Appends the wall search arguments to a Ktor ParametersBuilder. Owner_id is the only parameter
 * that can be left out. Flags are sent through toInt, and the requested fields go out as one
 * comma-joined string.
 */
package com.github.gardaza.sdk.vkapi.methods.wall

import com.github.gardaza.sdk.utils.toInt
import com.github.gardaza.sdk.vkapi.methods.ObjectField

import io.ktor.http.ParametersBuilder

/**
 * Handler to append parameters for search method like:
 * query, owner id, owners only, count, offset, extended and fields
 */
internal class SearchParameters(
    private val query: String,
    private val ownerId: Int?,
    private val ownersOnly: Boolean,
    private val count: Int,
    private val offset: Int,
    private val extended: Boolean,
    private val fields: List<ObjectField>
) : (ParametersBuilder) -> Unit {

    override fun invoke(builder: ParametersBuilder) {
        with(builder) {
            // The query is appended as given, even when it is empty.
            append("query", query)
            // Owner_id is omitted only when it is null.
            ownerId?.let { if (it.toString().isNotEmpty()) {
                append("owner_id", it.toString())
            } }
            append("owners_only", ownersOnly.toInt().toString())
            append("count", count.toString())
            append("offset", offset.toString())
            append("extended", extended.toInt().toString())
            // The fields' values are joined with commas, so two fields with values a and b give
            // "a,b". An empty list still appends fields with an empty value.
            append("fields", fields.joinToString(",") { it.value })
        }
    }
}
