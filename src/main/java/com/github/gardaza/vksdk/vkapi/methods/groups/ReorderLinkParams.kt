/*
 * Appends the group id, link id and after value, all required Ints sent as decimal text, in that
 * fixed order.
 */
package com.github.gardaza.vksdk.vkapi.methods.groups

import io.ktor.http.ParametersBuilder

internal class ReorderLinkParams(private val groupId: Int, private val linkId: Int, private val after: Int) : Function1<ParametersBuilder, Unit> {
    override fun invoke(parameters: ParametersBuilder) {
        parameters.append("group_id", groupId.toString())
        parameters.append("link_id", linkId.toString())
        parameters.append("after", after.toString())
    }
}
