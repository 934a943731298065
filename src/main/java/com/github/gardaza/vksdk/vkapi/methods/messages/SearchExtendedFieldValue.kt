/*
 * Returns an ObjectField's value, the same mapping as SearchConversationsFieldValue, so it can
 * serve as a joinToString transform.
 */
package com.github.gardaza.vksdk.vkapi.methods.messages

import com.github.gardaza.vksdk.vkapi.methods.ObjectField

internal object SearchExtendedFieldValue : (ObjectField) -> CharSequence {
    override fun invoke(field: ObjectField): CharSequence {
        return field.value
    }
}
