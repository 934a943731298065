/*
 * When invoked, writes the group id and the address id into a ParametersBuilder as text, for
 * removing a community address.
 */
package com.github.gardaza.sdk.vkapi.methods.groups

import io.ktor.http.ParametersBuilder

internal class DeleteAddressParams(
    private val groupId: Int,
    private val addressId: Int
) : (ParametersBuilder) -> Unit {
    override fun invoke(params: ParametersBuilder) {
        with(params) {
            append("group_id", groupId.toString())
            append("address_id", addressId.toString())
        }
    }
}
