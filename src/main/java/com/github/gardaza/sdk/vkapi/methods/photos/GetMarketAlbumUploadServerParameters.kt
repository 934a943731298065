/*
 * Puts a single group_id argument, the group's id in decimal, into a Ktor ParametersBuilder for
 * requesting a market album upload server.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import io.ktor.http.ParametersBuilder

class GetMarketAlbumUploadServerParameters(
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
