/*
 * Builds the query for fetching photos by id: all entries are joined into one comma-separated
 * photos argument, followed by the extended flag converted with toInt.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import com.github.gardaza.sdk.utils.toInt

import io.ktor.http.ParametersBuilder

class GetByIdParameters(
    private val photos: List<String>,
    private val extended: Boolean,
) : (ParametersBuilder) -> Unit {
    override fun invoke(parametersBuilder: ParametersBuilder) {
        // For example, ["x", "y"] becomes "x,y", and an empty list still sends photos with an
        // empty value.
        parametersBuilder.append("photos", photos.joinToString(","))
        run {
            val value = extended.toInt()
            if (value.toString().isNotEmpty())
                parametersBuilder.append("extended", value.toString())
        }
    }
}
