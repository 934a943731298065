/*
 * Appends only photo and hash to a Ktor ParametersBuilder for saving an owner cover photo; both
 * are sent even when empty, and no server value is involved.
 */
package com.github.gardaza.vksdk.vkapi.methods.photos

import io.ktor.http.ParametersBuilder

@Suppress("SpellCheckingInspection")
internal class SaveOwnerCoverPhotoParams(
    private val photo: String,
    private val hash: String,
) : (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder) {
        parameters.append("photo", photo)
        parameters.append("hash", hash)
    }
}
