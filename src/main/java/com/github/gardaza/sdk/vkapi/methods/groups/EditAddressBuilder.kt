/*
 * Writes the fields of an address edit into a Ktor ParametersBuilder as named string parameters
 * when invoked. group_id and address_id always go out. Each other field is sent only when it is
 * non-null and its text is not empty, so a null field is simply absent from the request. Enum-like
 * and structured fields are first converted (through value, serialize or toInt) and then pass the
 * same checks, and parameters are appended in constructor order.
 */
package com.github.gardaza.sdk.vkapi.methods.groups

import com.github.gardaza.sdk.objects.models.Address
import com.github.gardaza.sdk.utils.serialize
import com.github.gardaza.sdk.utils.toInt

import io.ktor.http.ParametersBuilder

/**
 * Every constructor argument is held unchanged until invoke, so one instance can fill several
 * builders and each gets the same values.
 */
internal class EditAddressBuilder(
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

    override fun invoke(parameters: ParametersBuilder): Unit {
        // Int.toString always yields at least one character (0 gives "0"), so both ids are
        // appended on every call.
        val groupIdValue = groupId.toString()

        if (groupIdValue.isNotEmpty()) {
            parameters.append("group_id", groupIdValue)
        }

        val addressIdValue = addressId.toString()

        if (addressIdValue.isNotEmpty()) {
            parameters.append("address_id", addressIdValue)
        }

        // A title of "" is skipped just like null, so an empty string is never sent as the title.
        if (title != null) {
            val titleValue = title.toString()

            if (titleValue.isNotEmpty()) {
                parameters.append("title", titleValue)
            }

        }

        if (address != null) {
            val addressValue = address.toString()

            if (addressValue.isNotEmpty()) {
                parameters.append("address", addressValue)
            }

        }

        if (additionalAddress != null) {
            val additionalAddressValue = additionalAddress.toString()

            if (additionalAddressValue.isNotEmpty()) {
                parameters.append("additional_address", additionalAddressValue)
            }

        }

        if (countryId != null) {
            val countryIdValue = countryId.toString()

            if (countryIdValue.isNotEmpty()) {
                parameters.append("country_id", countryIdValue)
            }

        }

        if (cityId != null) {
            val cityIdValue = cityId.toString()

            if (cityIdValue.isNotEmpty()) {
                parameters.append("city_id", cityIdValue)
            }

        }

        if (metroId != null) {
            val metroIdValue = metroId.toString()

            if (metroIdValue.isNotEmpty()) {
                parameters.append("metro_id", metroIdValue)
            }

        }

        if (latitude != null) {
            // Kotlin's Double.toString sets the format: 55.75 becomes "55.75", while a very small
            // value such as 0.0001 becomes "1.0E-4".
            val latitudeValue = latitude.toString()

            if (latitudeValue.isNotEmpty()) {
                parameters.append("latitude", latitudeValue)
            }

        }

        if (longitude != null) {
            val longitudeValue = longitude.toString()

            if (longitudeValue.isNotEmpty()) {
                parameters.append("longitude", longitudeValue)
            }

        }

        if (phone != null) {
            val phoneValue = phone.toString()

            if (phoneValue.isNotEmpty()) {
                parameters.append("phone", phoneValue)
            }

        }

        // Only the status's value property is sent, not the object itself; a null status yields a
        // null value and the parameter is omitted.
        val workInfoStatusValue = workInfoStatus?.let {
            it.value
        }

        if (workInfoStatusValue != null) {
            val workInfoStatusValueToString = workInfoStatusValue.toString()

            if (workInfoStatusValueToString.isNotEmpty()) {
                parameters.append("work_info_status", workInfoStatusValueToString)
            }

        }

        // serialize turns the timetable into text, and the toString of that result is what goes
        // out as timetable.
        val timetableValue = timetable?.let {
            it.serialize()
        }

        if (timetableValue != null) {
            val timetableValueToString = timetableValue.toString()

            if (timetableValueToString.isNotEmpty()) {
                parameters.append("timetable", timetableValueToString)
            }

        }

        // The Boolean is mapped through toInt, so the flag is sent as a number's text rather than
        // as "true" or "false".
        val isMainAddressValue = isMainAddress?.let {
            it.toInt()
        }

        if (isMainAddressValue != null) {
            val isMainAddressValueToString = isMainAddressValue.toString()

            if (isMainAddressValueToString.isNotEmpty()) {
                parameters.append("is_main_address", isMainAddressValueToString)
            }

        }

    }

}
