/*
 * Appends only the group id to a ParametersBuilder, the single argument this request carries.
 */
package com.github.gardaza.sdk.vkapi.methods.groups

import com.github.gardaza.sdk.utils.ParametersBuilder

internal class EnableOnlineParams(
    private val groupId: Int
) : (ParametersBuilder) -> Unit {
    override fun invoke(parametersBuilder: ParametersBuilder) {
        parametersBuilder.append("group_id", groupId)
    }
}
