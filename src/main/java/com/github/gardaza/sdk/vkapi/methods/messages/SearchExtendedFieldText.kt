package com.github.gardaza.sdk.vkapi.methods.messages

import com.github.gardaza.sdk.vkapi.methods.ObjectField

internal object SearchExtendedFieldText: (ObjectField) -> CharSequence {
    /**
     * Same mapping as SearchConversationsFieldText: each field becomes its value string.
     */
    override operator fun invoke(field: ObjectField): CharSequence = field.value
}
