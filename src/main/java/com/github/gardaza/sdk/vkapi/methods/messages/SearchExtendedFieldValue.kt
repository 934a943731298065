/*
 * Maps an ObjectField to its value, in the shape joinToString accepts as a transform.
 */
package com.github.gardaza.sdk.vkapi.methods.messages

import com.github.gardaza.sdk.vkapi.methods.ObjectField

internal val SearchExtendedFieldValue: (ObjectField) -> CharSequence = {
    it.value
}
