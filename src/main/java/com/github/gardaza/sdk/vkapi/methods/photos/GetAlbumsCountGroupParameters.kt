/*
 * Writes a group's identifier into a Ktor ParametersBuilder as group_id; the class is itself a
 * function of the builder, so an instance can be passed wherever a builder-filling lambda is
 * expected.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import io.ktor.http.ParametersBuilder

class GetAlbumsCountGroupParameters(
    private val groupId: Int,
) : (ParametersBuilder) -> Unit {
    override fun invoke(parametersBuilder: ParametersBuilder) {
        run {
            val value = groupId
            if (value.toString().isNotEmpty())
                parametersBuilder.append("group_id", value.toString())
        }
    }
}
