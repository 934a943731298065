package com.github.gardaza.vksdk.vkapi.methods.video

import com.github.gardaza.vksdk.vkapi.methods.ObjectField

/**
 * Throws ClassCastException if a field's value is not a CharSequence.
 */
internal object VideoApiGetCommentsFieldText : (ObjectField) -> CharSequence {
    override fun invoke(field: ObjectField): CharSequence {
        return field.value as CharSequence
    }
}
