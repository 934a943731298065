package com.github.gardaza.sdk.vkapi.methods.messages

import com.github.gardaza.sdk.vkapi.methods.ObjectField

internal object SearchConversationsFieldText: (ObjectField) -> CharSequence {
    /**
     * Fails with a cast exception if a field's value is not a CharSequence.
     */
    override operator fun invoke(it: ObjectField): CharSequence = it.value as CharSequence
}
