/*
 * Maps an ObjectField to its value text, used as the transform when field lists are comma-joined.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import com.github.gardaza.sdk.vkapi.methods.ObjectField

internal object ObjectFieldValue : (ObjectField) -> CharSequence {
    override fun invoke(field: ObjectField): CharSequence = field.value
}
