/*
 * Appends the search query, paging, requested user fields and name case to a ParametersBuilder;
 * being a function type, an instance can be passed wherever such a lambda is expected.
 */
package com.github.gardaza.vksdk.vkapi.methods.friends

import com.github.gardaza.vksdk.utils.append
import com.github.gardaza.sdk.vkapi.methods.NameCase
import com.github.gardaza.sdk.vkapi.methods.UserOptionalField

import io.ktor.http.ParametersBuilder

class SearchBuilder(
    private val query: String,
    private val userId: Int?,
    private val count: Int,
    private val offset: Int,
    private val userFields: List<UserOptionalField>,
    private val nameCase: NameCase,
) : (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder) {
        parameters.append("q", query)
        parameters.append("user_id", userId)
        parameters.append("count", count)
        parameters.append("offset", offset)
        // Joined by commas via SearchFieldsMapper: field values "a" and "b" give "a,b".
        parameters.append("fields", userFields.joinToString(",", transform = SearchFieldsMapper))
        parameters.append("name_case", nameCase.value)
    }
}
