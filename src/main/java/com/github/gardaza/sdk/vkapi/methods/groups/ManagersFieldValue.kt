/*
 * Maps an optional user field to its value text, for joining manager fields into one parameter.
 */
package com.github.gardaza.sdk.vkapi.methods.groups

import com.github.gardaza.sdk.vkapi.methods.UserOptionalField

internal object ManagersFieldValue : (UserOptionalField) -> CharSequence {
    override fun invoke(field: UserOptionalField): CharSequence = field.value
}
