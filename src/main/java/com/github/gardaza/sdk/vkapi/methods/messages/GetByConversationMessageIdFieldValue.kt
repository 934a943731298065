package com.github.gardaza.sdk.vkapi.methods.messages

import com.github.gardaza.sdk.vkapi.methods.ObjectField

/**
 * Unchecked cast: throws if a field's value is null or not a CharSequence.
 */
internal val GetByConversationMessageIdFieldValue: (ObjectField) -> CharSequence = { it.value as CharSequence }
