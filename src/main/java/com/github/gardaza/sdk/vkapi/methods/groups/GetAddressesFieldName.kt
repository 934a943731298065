/*
 * Maps one optional address field to its value string, and GetAddressesParams uses it as the
 * transform when joining a field list.
 */
package com.github.gardaza.sdk.vkapi.methods.groups

import com.github.gardaza.sdk.vkapi.methods.AddressOptionalFields

internal class GetAddressesFieldName : (AddressOptionalFields) -> CharSequence {
    override fun invoke(field: AddressOptionalFields): CharSequence {
        return field.value
    }
}
