package com.github.gardaza.vksdk.vkapi.methods.messages

import com.github.gardaza.vksdk.vkapi.methods.ObjectField

/**
 * Uses each field's value unchanged; ConversationsByIdParameters joins these with commas.
 */
internal val ConversationsByIdFieldMapper: (ObjectField) -> CharSequence = { it.value }
