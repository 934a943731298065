/*
 * Builds community search parameters: the query, offset and count are always appended, while type,
 * location, future and market filters are added only when given, and sort only when its value text
 * is non-empty.
 */
package com.github.gardaza.vksdk.vkapi.methods.groups

import com.github.gardaza.vksdk.objects.models.Community
import com.github.gardaza.sdk.utils.toInt
import com.github.gardaza.vksdk.vkapi.methods.CommunitySearchOrder

import io.ktor.http.ParametersBuilder

internal class SearchParams(private val query: String, private val type: Community.Type?, private val countryId: Int?, private val cityId: Int?, private val isFuture: Boolean?, private val hasMarket: Boolean?, private val sort: CommunitySearchOrder, private val offset: Int, private val count: Int) : Function1<ParametersBuilder, Unit> {
    override fun invoke(parameters: ParametersBuilder) {
        parameters.append("q", query)
        // Optional values are sent only when present and non-empty
        type?.value?.toString()?.takeIf { it.isNotEmpty() }?.let { parameters.append("type", it) }
        countryId?.toString()?.let { parameters.append("country_id", it) }
        cityId?.toString()?.let { parameters.append("city_id", it) }
        // Booleans are sent as the text of their toInt result, not as true or false.
        isFuture?.toInt()?.toString()?.let { parameters.append("future", it) }
        hasMarket?.toInt()?.toString()?.let { parameters.append("market", it) }
        // Sort is never null, so only an empty value text drops it; type is checked the same way
        // through its value.
        sort.value.toString().takeIf { it.isNotEmpty() }?.let { parameters.append("sort", it) }
        parameters.append("offset", offset.toString())
        parameters.append("count", count.toString())
    }
}
