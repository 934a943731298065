/*
 * Appends a community's place details (title, address, country and city ids, and coordinates) to a
 * ParametersBuilder when the object is called.
 */
package com.github.gardaza.sdk.vkapi.methods.groups

import com.github.gardaza.sdk.utils.ParametersBuilder

internal class EditPlaceParams(
    private val groupId: Int,
    private val title: String?,
    private val address: String?,
    private val countryId: Int?,
    private val cityId: Int?,
    private val latitude: Double?,
    private val longitude: Double?,
) : (ParametersBuilder) -> Unit {
    /**
     * Only groupId is non-null, and each of the six other values is appended on its own, so
     * latitude may arrive without longitude or the reverse.
     */
    override fun invoke(parametersBuilder: ParametersBuilder) {
        parametersBuilder.append("group_id", groupId)
        parametersBuilder.append("title", title)
        parametersBuilder.append("address", address)
        parametersBuilder.append("country_id", countryId)
        parametersBuilder.append("city_id", cityId)
        parametersBuilder.append("latitude", latitude)
        parametersBuilder.append("longitude", longitude)
    }
}
