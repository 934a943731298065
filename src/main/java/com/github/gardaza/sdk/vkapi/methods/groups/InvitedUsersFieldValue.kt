/*
 * Maps an optional user field to its value text, for joining fields into one parameter.
 */
package com.github.gardaza.sdk.vkapi.methods.groups

import com.github.gardaza.sdk.vkapi.methods.UserOptionalField

internal object InvitedUsersFieldValue : (UserOptionalField) -> CharSequence {
    override fun invoke(field: UserOptionalField): CharSequence = field.value
}
