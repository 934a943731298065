/*
 * Turns one address edit into form parameters: the two ids are always written, and each optional
 * field is written only when it is non-null and its text is non-empty. The work status contributes
 * its value, the timetable goes through serialize and the flag through toInt, and fields are
 * appended in the order the constructor declares them.
 */
package com.github.gardaza.vksdk.vkapi.methods.groups

import com.github.gardaza.vksdk.objects.models.Address
import com.github.gardaza.vksdk.utils.serialize
import com.github.gardaza.sdk.utils.toInt

import io.ktor.http.ParametersBuilder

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
    private val isMainAddress: Boolean?,
) : (ParametersBuilder) -> Unit {
    override fun invoke(body: ParametersBuilder): Unit = body.run {
        groupId.toString().let { groupId -> if (groupId.isNotEmpty()) append("group_id", groupId) }
        addressId.toString().let { addressId -> if (addressId.isNotEmpty()) append("address_id", addressId) }
        title?.toString()?.let { title -> if (title.isNotEmpty()) append("title", title) }
        address?.toString()?.let { address -> if (address.isNotEmpty()) append("address", address) }
        additionalAddress?.toString()?.let { additionalAddress ->
            if (additionalAddress.isNotEmpty()) append("additional_address", additionalAddress)
        }
        countryId?.toString()?.let { countryId -> if (countryId.isNotEmpty()) append("country_id", countryId) }
        cityId?.toString()?.let { cityId -> if (cityId.isNotEmpty()) append("city_id", cityId) }
        metroId?.toString()?.let { metroId -> if (metroId.isNotEmpty()) append("metro_id", metroId) }
        // Coordinates use Kotlin's Double text, so 55.75 becomes "55.75"; null omits the
        // parameter.
        latitude?.toString()?.let { latitude -> if (latitude.isNotEmpty()) append("latitude", latitude) }
        longitude?.toString()?.let { longitude -> if (longitude.isNotEmpty()) append("longitude", longitude) }
        phone?.toString()?.let { phone -> if (phone.isNotEmpty()) append("phone", phone) }
        // Only the status's value is sent; a null status leaves work_info_status out.
        workInfoStatus?.value?.toString()?.let { workInfoStatus ->
            if (workInfoStatus.isNotEmpty()) append("work_info_status", workInfoStatus)
        }
        // The timetable is sent as whatever text serialize returns for it, and dropped if that
        // text is empty.
        timetable?.let { serialize(it) }?.toString()?.let { timetable ->
            if (timetable.isNotEmpty()) append("timetable", timetable)
        }
        // A false flag is converted by toInt rather than dropped; only null omits is_main_address.
        isMainAddress?.toInt()?.toString()?.let { isMainAddress ->
            if (isMainAddress.isNotEmpty()) append("is_main_address", isMainAddress)
        }
    }
}
