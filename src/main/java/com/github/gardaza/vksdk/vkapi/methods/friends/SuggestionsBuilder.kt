/*
 * Appends paging, an optional mutual-only filter, comma-joined user fields and name case to a
 * ParametersBuilder for friend suggestions.
 */
package com.github.gardaza.vksdk.vkapi.methods.friends

import com.github.gardaza.vksdk.utils.append
import com.github.gardaza.sdk.vkapi.methods.NameCase
import com.github.gardaza.sdk.vkapi.methods.UserOptionalField

import io.ktor.http.ParametersBuilder

class SuggestionsBuilder(
    private val count: Int,
    private val offset: Int,
    private val onlyWithMutual: Boolean,
    private val userFields: List<UserOptionalField>,
    private val nameCase: NameCase,
) : (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder) {
        parameters.append("count", count)
        parameters.append("offset", offset)
        // The filter is "mutual" only when onlyWithMutual is true; otherwise null is passed on to
        // append.
        parameters.append("filter", if (onlyWithMutual) "mutual" else null)
        // Joined the same way as in SearchBuilder, but through SuggestionsFieldsMapper.
        parameters.append("fields", userFields.joinToString(",", transform = SuggestionsFieldsMapper))
        parameters.append("name_case", nameCase.value)
    }
}
