package com.github.gardaza.vksdk.vkapi.methods.video

import com.github.gardaza.vksdk.vkapi.methods.ObjectField

/**
 * Gives a field's value, the text that is comma-joined into fields.
 */
internal object VideoApiGetCommentsFieldText : (ObjectField) -> CharSequence {
    override fun invoke(field: ObjectField): CharSequence {
        return field.value
    }
}
