package com.github.gardaza.sdk.vkapi.methods.messages

import com.github.gardaza.sdk.vkapi.methods.ObjectField

/**
 * Gives each field's value string, for joining the fields list.
 */
internal val GetByConversationMessageIdFieldValue: (ObjectField) -> CharSequence = { it.value }
