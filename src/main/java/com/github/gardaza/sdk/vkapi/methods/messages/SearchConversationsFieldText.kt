/*
 * Maps an ObjectField to its value text, as a CharSequence, so it can serve as a joinToString
 * transform.
 */
package com.github.gardaza.sdk.vkapi.methods.messages

import com.github.gardaza.sdk.vkapi.methods.ObjectField

internal object SearchConversationsFieldText: (ObjectField) -> CharSequence {
    override operator fun invoke(field: ObjectField): CharSequence = field.value
}
