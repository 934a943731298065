/*
 * Appends the group id as the group_id parameter; an Int always renders as at least one digit, so
 * the parameter is sent on every call.
 */
package com.github.gardaza.sdk.vkapi.methods.groups

import io.ktor.http.ParametersBuilder

internal class DisableOnlineBuilder(
    private val groupId: Int
) : (ParametersBuilder) -> Unit {

    override fun invoke(parameters: ParametersBuilder): Unit {
        val groupIdValue = groupId.toString()

        if (groupIdValue.isNotEmpty()) {
            parameters.append("group_id", groupIdValue)
        }

    }

}
