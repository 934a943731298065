/*
 * Turns video search settings into request parameters: an instance is used as a function on a
 * ParametersBuilder and appends its entries there. The q entry comes first and the others follow
 * in a fixed order. Optional settings are left out when they are null or empty.
 */
package com.github.gardaza.vksdk.vkapi.methods.video

import com.github.gardaza.sdk.utils.toInt
import com.github.gardaza.vksdk.vkapi.methods.VideoSearchFilter
import com.github.gardaza.vksdk.vkapi.methods.VideoSearchSort
import io.ktor.http.ParametersBuilder

internal class SearchParams(
    private val query: String,
    private val sort: VideoSearchSort,
    private val onlyHd: Boolean,
    private val disableSafeSearch: Boolean,
    private val filters: List<VideoSearchFilter>?,
    private val searchOwn: Boolean,
    private val offset: Int,
    private val count: Int,
    private val longerThan: Int?,
    private val shorterThan: Int?,
    private val extended: Boolean
): (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder) = with(parameters) {
        append("q", query)
        // Sort is sent only when its value prints as a non-empty string.
        sort.let { if (it.value.toString().isNotEmpty()) append("sort", it.value.toString()) }
        // Booleans are sent as the string form of their toInt() result.
        onlyHd.let { if (it.toInt().toString().isNotEmpty()) append("hd", it.toInt().toString()) }
        disableSafeSearch.let { if (it.toInt().toString().isNotEmpty()) append("adult", it.toInt().toString()) }
        // A null list adds nothing, and an empty list joins to "" and is also skipped. Two filters
        // with values a and b send "a,b".
        filters?.joinToString(",", transform = VideoSearchFilter::value)?.let { if (it.isNotEmpty()) append("filters", it) }
        searchOwn.let { if (it.toInt().toString().isNotEmpty()) append("search_own", it.toInt().toString()) }
        offset.let { if (it.toString().isNotEmpty()) append("offset", it.toString()) }
        count.let { if (it.toString().isNotEmpty()) append("count", it.toString()) }
        // Longer and shorter are omitted entirely when null.
        longerThan?.let { if (it.toString().isNotEmpty()) append("longer", it.toString()) }
        shorterThan?.let { if (it.toString().isNotEmpty()) append("shorter", it.toString()) }
        extended.let { if (it.toInt().toString().isNotEmpty()) append("extended", it.toInt().toString()) }
    }
}
