/*
 * Builds the parameters for listing a community's addresses and appends them to a
 * ParametersBuilder when invoked.
 */
package com.github.gardaza.sdk.vkapi.methods.groups

import com.github.gardaza.sdk.utils.ParametersBuilder
import com.github.gardaza.sdk.vkapi.methods.AddressOptionalFields

internal class GetAddressesParams(
    private val groupId: Int,
    private val addressIds: List<Any>?,
    private val latitude: Double?,
    private val longitude: Double?,
    private val offset: Int,
    private val count: Int,
    private val fields: List<AddressOptionalFields>?
): (ParametersBuilder) -> Unit {
    override fun invoke(parametersBuilder: ParametersBuilder) {
        parametersBuilder.append("group_id", groupId)
        // Ids of any type are joined by their toString with commas and no spaces, so listOf(3, 7)
        // becomes "3,7", an empty list gives an empty string, and a null list stays null.
        parametersBuilder.append("address_ids", addressIds?.joinToString(separator = ","))
        parametersBuilder.append("latitude", latitude)
        parametersBuilder.append("longitude", longitude)
        parametersBuilder.append("offset", offset)
        parametersBuilder.append("count", count)
        // Each field becomes its value through GetAddressesFieldName before joining, while offset
        // and count above are always appended because they are non-null.
        parametersBuilder.append("fields", fields?.joinToString(",", transform = GetAddressesFieldName()))
    }

}
