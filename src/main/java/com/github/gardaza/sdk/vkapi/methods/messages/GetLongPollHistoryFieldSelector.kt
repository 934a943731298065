package com.github.gardaza.sdk.vkapi.methods.messages

import com.github.gardaza.sdk.vkapi.methods.ObjectField

internal object GetLongPollHistoryFieldSelector : (ObjectField) -> CharSequence {
    override fun invoke(it: ObjectField): CharSequence {
        // The cast throws ClassCastException when a field value is not a CharSequence.
        return (it.value as CharSequence)
    }
}
