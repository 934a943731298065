/*
 * Maps the photos.search arguments onto a Ktor ParametersBuilder, using the short names q, lat and
 * long. The query, coordinates and time bounds are sent only when non-null, while sort, offset,
 * count and radius are appended on every call.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import com.github.gardaza.sdk.vkapi.methods.PhotoSearchSort
import io.ktor.http.ParametersBuilder

/**
 * Interface for getting data from photos with geotag.
 *
 * Original VK method: photos.search
 * */
internal class SearchPhotosParams(
    private val query: String?,
    private val latitude: Double?,
    private val longitude: Double?,
    private val startTime: Int?,
    private val endTime: Int?,
    private val sort: PhotoSearchSort,
    private val offset: Int,
    private val count: Int,
    private val radius: Int
    ) : (ParametersBuilder) -> Unit {

        override operator fun invoke(params: ParametersBuilder) {
            // An empty query is left out, so no q field is sent for "".
            query?.let { if (it.toString().isNotEmpty()) { params.append("q", it.toString()) } }
            latitude?.let { if (it.toString().isNotEmpty()) { params.append("lat", it.toString()) } }
            longitude?.let { if (it.toString().isNotEmpty()) { params.append("long", it.toString()) } }
            startTime?.let { if (it.toString().isNotEmpty()) { params.append("start_time", it.toString()) } }
            endTime?.let { if (it.toString().isNotEmpty()) { params.append("end_time", it.toString()) } }
            // sort is sent as the text of its value property.
            if (sort.value.toString().isNotEmpty()) { params.append("sort", sort.value.toString()) }
            if (offset.toString().isNotEmpty()) { params.append("offset", offset.toString()) }
            // offset, count and radius have no null case and no range check here, so 0 or negative
            // numbers pass through as given.
            if (count.toString().isNotEmpty()) { params.append("count", count.toString()) }
            if (radius.toString().isNotEmpty()) { params.append("radius", radius.toString()) }
        }
    }
