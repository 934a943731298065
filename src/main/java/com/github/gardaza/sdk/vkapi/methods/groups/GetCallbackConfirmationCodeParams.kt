/*
 * Appends just the group id to a ParametersBuilder, the only argument this request carries.
 */
package com.github.gardaza.sdk.vkapi.methods.groups

import com.github.gardaza.sdk.utils.ParametersBuilder

internal class GetCallbackConfirmationCodeParams(
    private val groupId: Int
) : (ParametersBuilder) -> Unit {
    override fun invoke(parametersBuilder: ParametersBuilder) {
        parametersBuilder.append("group_id", groupId)
    }
}
