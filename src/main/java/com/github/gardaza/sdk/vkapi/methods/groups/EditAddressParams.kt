/*
 * Holds the arguments for editing one community address and writes them under snake_case keys into
 * a ParametersBuilder when the object is invoked as a function. Only the two ids are non-null, and
 * every other value is handed to append as it stands.
 */
package com.github.gardaza.sdk.vkapi.methods.groups

import com.github.gardaza.sdk.objects.models.Address
import com.github.gardaza.sdk.utils.ParametersBuilder
import com.github.gardaza.sdk.utils.serialize
import com.github.gardaza.sdk.utils.toInt

internal class EditAddressParams(
    private val groupId: Int,
    private val addressId: Int,
    private val title: String?,
    private val address: String?,
    private val additionalAddress: String?,
    private val countryId: Int?,
    private val cityId: Int?,
    private val metroId: Int?,
    private val latitude: Double?,
    private val longitude: Double?,
    private val phone: String?,
    private val workInfoStatus: Address.WorkInfoStatus?,
    private val timetable: Address.Timetable?,
    private val isMainAddress: Boolean?
) : (ParametersBuilder) -> Unit {
    /**
     * Fourteen keys are appended in a fixed order, one call per constructor argument, and nothing
     * is validated here.
     */
    override fun invoke(parametersBuilder: ParametersBuilder) {
        parametersBuilder.append("group_id", groupId)
        parametersBuilder.append("address_id", addressId)
        parametersBuilder.append("title", title)
        parametersBuilder.append("address", address)
        parametersBuilder.append("additional_address", additionalAddress)
        parametersBuilder.append("country_id", countryId)
        parametersBuilder.append("city_id", cityId)
        parametersBuilder.append("metro_id", metroId)
        parametersBuilder.append("latitude", latitude)
        parametersBuilder.append("longitude", longitude)
        parametersBuilder.append("phone", phone)
        // The status is reduced to its value, the timetable goes through serialize and the flag
        // through toInt, and the safe call turns each into null when its argument is null.
        parametersBuilder.append("work_info_status", workInfoStatus?.value)
        parametersBuilder.append("timetable", timetable?.serialize())
        parametersBuilder.append("is_main_address", isMainAddress?.toInt())
    }
}
