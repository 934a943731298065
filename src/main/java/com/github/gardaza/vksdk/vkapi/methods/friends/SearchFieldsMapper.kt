/*
 * Maps each user field to its value, for comma joining in SearchBuilder.
 */
package com.github.gardaza.vksdk.vkapi.methods.friends

import com.github.gardaza.sdk.vkapi.methods.UserOptionalField

object SearchFieldsMapper : (UserOptionalField) -> CharSequence {
    override fun invoke(field: UserOptionalField): CharSequence = field.value
}
