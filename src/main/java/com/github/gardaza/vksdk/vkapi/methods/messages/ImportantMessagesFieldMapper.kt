/*
 * Maps an ObjectField to its value so the important-messages fields list can be comma-joined.
 */
package com.github.gardaza.vksdk.vkapi.methods.messages

import com.github.gardaza.vksdk.vkapi.methods.ObjectField

@Suppress("unused", "FunctionName", "VariableNaming", "RedundantSuppression")
internal val ImportantMessagesFieldMapper: (ObjectField) -> CharSequence = { it.value }
