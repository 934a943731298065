/*
 * Maps an ObjectField to its value so a long-poll history fields list can be comma-joined.
 */
package com.github.gardaza.vksdk.vkapi.methods.messages

import com.github.gardaza.vksdk.vkapi.methods.ObjectField

@Suppress("unused", "FunctionName", "VariableNaming", "RedundantSuppression")
internal val LongPollHistoryFieldMapper: (ObjectField) -> CharSequence = { it.value }
