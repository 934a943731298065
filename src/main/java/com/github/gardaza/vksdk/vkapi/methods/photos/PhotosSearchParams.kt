/*
 * Turns photo search arguments into request parameters: invoking an instance with a Ktor
 * ParametersBuilder appends each argument under its query key. The nullable arguments (query,
 * coordinates, time bounds) are added only when present, while sort, offset, count and radius are
 * appended on every call. The class implements the function type (ParametersBuilder) -> Unit, so
 * an instance can be passed wherever a builder lambda is accepted.
 */
package com.github.gardaza.vksdk.vkapi.methods.photos

import com.github.gardaza.sdk.vkapi.methods.PhotoSearchSort

import io.ktor.http.ParametersBuilder

@Suppress("SpellCheckingInspection")
internal class PhotosSearchParams(
    private val query: String?,
    private val latitude: Double?,
    private val longitude: Double?,
    private val startTime: Int?,
    private val endTime: Int?,
    private val sort: PhotoSearchSort,
    private val offset: Int,
    private val count: Int,
    private val radius: Int,
) : (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder) {
        run {
            // A null or empty query adds no "q" key; for example, query = "" leaves the builder
            // without it.
            if (query != null) {
                if (query.toString().isNotEmpty()) {
                    parameters.append("q", query.toString())
                }
            }
        }
        run {
            // Coordinates go out under the short keys "lat" and "long", unlike
            // SaveWallPhotoParams, which uses "latitude" and "longitude".
            if (latitude != null) {
                if (latitude.toString().isNotEmpty()) {
                    parameters.append("lat", latitude.toString())
                }
            }
        }
        run {
            if (longitude != null) {
                if (longitude.toString().isNotEmpty()) {
                    parameters.append("long", longitude.toString())
                }
            }
        }
        run {
            if (startTime != null) {
                if (startTime.toString().isNotEmpty()) {
                    parameters.append("start_time", startTime.toString())
                }
            }
        }
        run {
            if (endTime != null) {
                if (endTime.toString().isNotEmpty()) {
                    parameters.append("end_time", endTime.toString())
                }
            }
        }
        run {
            // sort.value is rendered with toString and is skipped only if that text is empty.
            if (sort.value.toString().isNotEmpty()) {
                parameters.append("sort", sort.value.toString())
            }
        }
        run {
            if (offset.toString().isNotEmpty()) {
                parameters.append("offset", offset.toString())
            }
        }
        run {
            if (count.toString().isNotEmpty()) {
                parameters.append("count", count.toString())
            }
        }
        run {
            if (radius.toString().isNotEmpty()) {
                parameters.append("radius", radius.toString())
            }
        }
    }
}
