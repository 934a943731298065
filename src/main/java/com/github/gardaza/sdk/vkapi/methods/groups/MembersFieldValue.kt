/*
 * Maps an optional user field to its value text, for joining member fields into one parameter.
 */
package com.github.gardaza.sdk.vkapi.methods.groups

import com.github.gardaza.sdk.vkapi.methods.UserOptionalField

internal object MembersFieldValue : (UserOptionalField) -> CharSequence {
    override fun invoke(field: UserOptionalField): CharSequence = field.value
}
