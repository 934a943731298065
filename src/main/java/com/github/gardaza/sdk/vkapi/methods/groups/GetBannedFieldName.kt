/*
 * Returns the value string of an object field so that GetBannedParams can join a field list.
 */
package com.github.gardaza.sdk.vkapi.methods.groups

import com.github.gardaza.sdk.vkapi.methods.ObjectField

internal class GetBannedFieldName : (ObjectField) -> CharSequence {
    override fun invoke(field: ObjectField): CharSequence {
        return field.value
    }
}
