/*
 * Maps each ObjectField to its value and serves as the joinToString transform for the fields
 * parameter.
 */
package com.github.gardaza.sdk.vkapi.methods.messages

import com.github.gardaza.sdk.vkapi.methods.ObjectField

internal val SearchConversationsFieldValue: (ObjectField) -> CharSequence = {
    it.value
}
