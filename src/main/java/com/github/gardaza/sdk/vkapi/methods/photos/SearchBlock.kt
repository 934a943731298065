/*
 * Writes photo search criteria into a ParametersBuilder when invoked: a query, optional location
 * and time bounds, a sort order, paging values and a radius.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import com.github.gardaza.sdk.utils.ParametersBuilder
import com.github.gardaza.sdk.vkapi.methods.PhotoSearchSort

internal class SearchBlock(
	private val query: String,
	private val latitude: Double?,
	private val longitude: Double?,
	private val startTime: Int?,
	private val endTime: Int?,
	private val sort: PhotoSearchSort,
	private val offset: Int,
	private val count: Int,
	private val radius: Int,
) : (ParametersBuilder) -> Unit {
    override operator fun invoke(params: ParametersBuilder) {
		// The keys here are short forms, with the query under q and the coordinates under lat and
		// long.
		params.append("q", query)
		params.append("lat", latitude)
		params.append("long", longitude)
		params.append("start_time", startTime)
		params.append("end_time", endTime)
		// sort is appended as its value property, not as the enum constant.
		params.append("sort", sort.value)
		// offset, count and radius are non-null and are appended on every call.
		params.append("offset", offset)
		params.append("count", count)
		params.append("radius", radius)
    }
}
