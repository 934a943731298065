/*
 * Appends group id, paging, requested user fields and name case to a ParametersBuilder when
 * invoked.
 */
package com.github.gardaza.sdk.vkapi.methods.groups

import com.github.gardaza.sdk.utils.ParametersBuilder
import com.github.gardaza.sdk.vkapi.methods.NameCase
import com.github.gardaza.sdk.vkapi.methods.UserOptionalField

internal class InvitedUsersParameters(
    private val groupId: Int,
    private val offset: Int,
    private val count: Int,
    private val userFields: List<UserOptionalField>,
    private val nameCase: NameCase,
) : (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder): Unit = builder.run {
        append("group_id", groupId)
        append("offset", offset)
        append("count", count)
        // Fields are joined by commas through InvitedUsersFieldValue, so fields with values a and
        // b give "a,b"; an empty list gives an empty string.
        append("fields", userFields.joinToString(",", transform = InvitedUsersFieldValue))
        append("name_case", nameCase.value)
    }
}
