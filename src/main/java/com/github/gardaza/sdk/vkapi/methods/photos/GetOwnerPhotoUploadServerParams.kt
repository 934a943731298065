/*
 * Appends one optional owner_id to a Ktor ParametersBuilder. A null ownerId is handed to the
 * append helper as is, so that helper decides what is sent.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import com.github.gardaza.vksdk.utils.append
import io.ktor.http.ParametersBuilder

internal class GetOwnerPhotoUploadServerParams internal constructor(
    private val ownerId: Int?,
) : (ParametersBuilder) -> Unit {
    override fun invoke(parametersBuilder: ParametersBuilder) {
        parametersBuilder.apply {
            append("owner_id", ownerId)
        }
    }
}
