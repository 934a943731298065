package com.github.gardaza.sdk.vkapi.methods.friends

import com.github.gardaza.vksdk.utils.append
import com.github.gardaza.sdk.vkapi.methods.NameCase
import com.github.gardaza.sdk.vkapi.methods.UserOptionalField

import io.ktor.http.ParametersBuilder

/**
 * Специализированный обработчик
 *
 * @param count number of results to return
 * @param offset offset of the first result
 * @param onlyWithMutual only with common friends
 * @param userFields optional user fields to return
 * @param nameCase The case for declension of user name and surname
 * */
internal class SuggestionsParams(
    private val count: Int,
    private val offset: Int,
    private val onlyWithMutual: Boolean,
    private val userFields: List<UserOptionalField>,
    private val nameCase: NameCase
) : (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder) {
        builder.append("count", count)
        builder.append("offset", offset)
        // When onlyWithMutual is false, null is passed, so whether a filter entry appears is left
        // to the append helper.
        builder.append("filter", if (onlyWithMutual) "mutual" else null)
        // Field values are joined with commas, so fields with values a and b become "a,b".
        builder.append("fields", userFields.joinToString(separator = ",", transform = SuggestionFieldValue))
        builder.append("name_case", nameCase.value)
    }
}
