/*
 * Appends group id, offset, count and the comma-joined requested user fields to a
 * ParametersBuilder when invoked.
 */
package com.github.gardaza.sdk.vkapi.methods.groups

import com.github.gardaza.sdk.utils.ParametersBuilder
import com.github.gardaza.sdk.vkapi.methods.UserOptionalField

internal class RequestsParameters(
    private val groupId: Int,
    private val offset: Int,
    private val count: Int,
    private val userFields: List<UserOptionalField>,
) : (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder): Unit = builder.run {
        append("group_id", groupId)
        append("offset", offset)
        append("count", count)
        // Each field maps to its value through RequestsFieldValue; an empty list passes an empty
        // string.
        append("fields", userFields.joinToString(",", transform = RequestsFieldValue))
    }
}
