package com.github.gardaza.sdk.vkapi.methods.video

import com.github.gardaza.sdk.vkapi.methods.ObjectField

/**
 * Maps a field to its request value
 */
internal object ObjectFieldValue : (ObjectField) -> CharSequence {
    /**
     * Used as a joinToString transform, so each field's value goes in unchanged.
     */
    override fun invoke(field: ObjectField) = field.value
}
