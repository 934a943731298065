package com.github.gardaza.sdk.vkapi.methods.friends

import com.github.gardaza.vksdk.utils.append
import com.github.gardaza.sdk.vkapi.methods.NameCase
import com.github.gardaza.sdk.vkapi.methods.UserOptionalField

import io.ktor.http.ParametersBuilder

/**
 * Специализированный обработчик
 *
 * @param count number of results to return
 * @param query search query string
 * @param userFields optional user fields to return
 * @param nameCase The case for declension of user name and surname
 * @param userId only friends to this user id
 * @param offset offset of the first result
 * */
internal class SearchParams(
    private val query: String,
    private val userId: Int?,
    private val count: Int,
    private val offset: Int,
    private val userFields: List<UserOptionalField>,
    private val nameCase: NameCase
) : (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder) {
        builder.append("q", query)
        // userId is nullable and is passed through as is, so this class does not decide whether
        // user_id appears.
        builder.append("user_id", userId)
        builder.append("count", count)
        builder.append("offset", offset)
        // Field values are joined with commas, so fields with values a and b become "a,b".
        builder.append("fields", userFields.joinToString(separator = ",", transform = SearchFieldValue))
        builder.append("name_case", nameCase.value)
    }
}
