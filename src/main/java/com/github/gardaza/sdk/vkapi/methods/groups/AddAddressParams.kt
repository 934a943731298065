/*
 * Collects the arguments for adding a community address and, when invoked on a ParametersBuilder,
 * writes them as form fields. Required ids go in through toString, and latitude and longitude as
 * Double text. The optional fields, the work status value, the timetable and the main-address flag
 * are passed on as possibly null. The timetable is serialized only when present, and the flag is
 * converted with toInt.
 */
package com.github.gardaza.sdk.vkapi.methods.groups

import com.github.gardaza.sdk.objects.models.Address
import com.github.gardaza.sdk.utils.serialize
import com.github.gardaza.sdk.utils.toInt

import io.ktor.http.ParametersBuilder

internal class AddAddressParams(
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
    private val isMainAddress: Boolean?
) : (ParametersBuilder) -> Unit {
    override fun invoke(params: ParametersBuilder) {
        with(params) {
            append("group_id", groupId.toString())
            append("title", title)
            append("address", address)
            append("country_id", countryId.toString())
            append("city_id", cityId.toString())
            append("latitude", latitude.toString())
            append("longitude", longitude.toString())
            // From here on, each value may be null, so these calls go to an append overload that
            // takes a nullable value rather than the builder's own String one.
            append("additional_address", additionalAddress)
            append("metro_id", metroId)
            append("phone", phone)
            append("work_info_status", workInfoStatus?.value)
            append("timetable", timetable?.let(::serialize))
            append("is_main_address", isMainAddress?.toInt())
        }
    }
}
