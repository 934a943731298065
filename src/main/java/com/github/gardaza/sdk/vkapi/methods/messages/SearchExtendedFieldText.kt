package com.github.gardaza.sdk.vkapi.methods.messages

import com.github.gardaza.sdk.vkapi.methods.ObjectField

internal object SearchExtendedFieldText: (ObjectField) -> CharSequence {
    /**
     * Same cast as SearchConversationsFieldText: a value that is not a CharSequence throws here.
     */
    override operator fun invoke(it: ObjectField): CharSequence = it.value as CharSequence
}
