/*
 * Fills a Ktor ParametersBuilder with the fields for adding a group address: the class is a
 * function object, so invoking it with a builder appends each value under its snake_case key in
 * declaration order. Required text fields are written as they are, even when empty, and non-null
 * numbers are always written because their text form is never empty. Nullable values are dropped
 * when null, or when their text form is empty.
 */
package com.github.gardaza.vksdk.vkapi.methods.groups

import com.github.gardaza.vksdk.objects.models.Address
import com.github.gardaza.vksdk.utils.serialize
import com.github.gardaza.sdk.utils.toInt

import io.ktor.http.ParametersBuilder

internal class AddAddressCall(
    private val groupId: Int,
    private val title: String,
    private val address: String,
    private val countryId: Int,
    private val cityId: Int,
    private val latitude: Double,
    private val longitude: Double,
    private val additionalAddress: String?,
    private val metroId: Int?,
    private val phone: String?,
    private val workInfoStatus: Address.WorkInfoStatus?,
    private val timetable: Address.Timetable?,
    private val isMainAddress: Boolean?,
) : (ParametersBuilder) -> Unit {
    /**
     * Example: with phone = null and metroId = 5, no phone key is added and metro_id is appended
     * as "5".
     */
    override fun invoke(parameters: ParametersBuilder): Unit = parameters.run {
        groupId.takeIf { it.toString().isNotEmpty() }?.let { append("group_id", it.toString()) }
        title.let { append("title", it) }
        address.let { append("address", it) }
        countryId.takeIf { it.toString().isNotEmpty() }?.let { append("country_id", it.toString()) }
        cityId.takeIf { it.toString().isNotEmpty() }?.let { append("city_id", it.toString()) }
        latitude.takeIf { it.toString().isNotEmpty() }?.let { append("latitude", it.toString()) }
        longitude.takeIf { it.toString().isNotEmpty() }?.let { append("longitude", it.toString()) }
        additionalAddress?.takeIf { it.toString().isNotEmpty() }?.let { append("additional_address", it.toString()) }
        metroId?.takeIf { it.toString().isNotEmpty() }?.let { append("metro_id", it.toString()) }
        phone?.takeIf { it.toString().isNotEmpty() }?.let { append("phone", it.toString()) }
        workInfoStatus?.value?.takeIf { it.toString().isNotEmpty() }?.let { append("work_info_status", it.toString()) }
        // The timetable is sent as its serialized string, and an empty serialization is left out.
        timetable?.serialize()?.takeIf { it.toString().isNotEmpty() }?.let { append("timetable", it.toString()) }
        isMainAddress?.toInt()?.takeIf { it.toString().isNotEmpty() }?.let { append("is_main_address", it.toString()) }
    }
}
