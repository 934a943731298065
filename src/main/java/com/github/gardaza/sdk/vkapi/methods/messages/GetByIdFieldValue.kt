package com.github.gardaza.sdk.vkapi.methods.messages

import com.github.gardaza.sdk.vkapi.methods.ObjectField

/**
 * Cast throws when a field's value is null or not a CharSequence.
 */
internal val GetByIdFieldValue: (ObjectField) -> CharSequence = { it.value as CharSequence }
