/*
 * Returns an ObjectField's value and serves as the joinToString transform that builds the fields
 * parameter.
 */
package com.github.gardaza.vksdk.vkapi.methods.messages

import com.github.gardaza.vksdk.vkapi.methods.ObjectField

internal object SearchConversationsFieldValue : (ObjectField) -> CharSequence {
    override fun invoke(field: ObjectField): CharSequence {
        return field.value
    }
}
