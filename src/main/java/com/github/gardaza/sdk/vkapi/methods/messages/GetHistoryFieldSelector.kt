/*
 * Turns an ObjectField into its value text, which joinToString uses to build the comma-separated
 * fields parameter.
 */
package com.github.gardaza.sdk.vkapi.methods.messages

import com.github.gardaza.sdk.vkapi.methods.ObjectField

internal object GetHistoryFieldSelector : (ObjectField) -> CharSequence {
    override fun invoke(field: ObjectField): CharSequence {
        return field.value
    }
}
