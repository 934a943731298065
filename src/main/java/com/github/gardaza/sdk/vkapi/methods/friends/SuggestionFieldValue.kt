/*
 * Turns each user field into its value text for the comma-joined "fields" parameter in
 * SuggestionsParams.
 */
package com.github.gardaza.sdk.vkapi.methods.friends

import com.github.gardaza.sdk.vkapi.methods.UserOptionalField

internal val SuggestionFieldValue: (UserOptionalField) -> CharSequence = {
    it.value
}
