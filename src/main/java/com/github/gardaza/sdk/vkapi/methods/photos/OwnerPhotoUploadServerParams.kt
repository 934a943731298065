/*
 * Appends the nullable ownerId as owner_id when invoked with a ParametersBuilder; no other
 * parameter is set.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import com.github.gardaza.sdk.utils.ParametersBuilder

private class OwnerPhotoUploadServerParams(
    private val ownerId: Int?
) : (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder): Unit = with(parameters) {
        append("owner_id", ownerId)
    }
}
