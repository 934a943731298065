/*
 * Puts a required album id and an optional group id into a Ktor ParametersBuilder when the
 * instance is invoked as a builder callback.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import com.github.gardaza.vksdk.utils.append
import io.ktor.http.ParametersBuilder

internal class GetUploadServerParams internal constructor(private val albumId: Int, private val groupId: Int?) :
    (ParametersBuilder) -> Unit {
    override fun invoke(parametersBuilder: ParametersBuilder) {
        parametersBuilder.apply {
            append("album_id", albumId)
            append("group_id", groupId)
        }
    }
}
