/*
 * Appends an optional group_id to a Ktor ParametersBuilder. The instance is itself the builder
 * callback, and it passes a null groupId to append unchanged.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import com.github.gardaza.vksdk.utils.append
import io.ktor.http.ParametersBuilder

internal class GetWallUploadServerParams internal constructor(
    private val groupId: Int?,
) : (ParametersBuilder) -> Unit {
    override fun invoke(parametersBuilder: ParametersBuilder) {
        parametersBuilder.apply {
            append("group_id", groupId)
        }
    }
}
