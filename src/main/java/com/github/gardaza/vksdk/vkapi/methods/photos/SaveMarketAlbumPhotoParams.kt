/*
 * Appends the parameters for saving an uploaded market album photo to a Ktor ParametersBuilder, in
 * the fixed order group_id, server, photo, hash.
 */
package com.github.gardaza.vksdk.vkapi.methods.photos

import io.ktor.http.ParametersBuilder

@Suppress("SpellCheckingInspection")
internal class SaveMarketAlbumPhotoParams(
    private val groupId: Int,
    private val server: Int,
    private val photo: String,
    private val hash: String,
) : (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder) {
        run {
            // An Int always renders as at least one digit, so group_id and server are appended on
            // every call; for example, 0 is sent as "0".
            if (groupId.toString().isNotEmpty()) {
                parameters.append("group_id", groupId.toString())
            }
        }
        run {
            if (server.toString().isNotEmpty()) {
                parameters.append("server", server.toString())
            }
        }
        parameters.append("photo", photo)
        parameters.append("hash", hash)
    }
}
