package com.github.gardaza.vksdk.vkapi.methods.photos

import io.ktor.http.ParametersBuilder

@Suppress("SpellCheckingInspection")
internal class SaveMarketAlbumPhotoParams(
    private val groupId: Int,
    private val server: Int,
    private val photo: String,
    private val hash: String,
) : (ParametersBuilder) -> Unit {
    /**
     * An Int's string form is never empty, so group_id and server are always appended. Photo and
     * hash go in unchecked, even if empty.
     */
    override fun invoke(call: ParametersBuilder) {
        run {
            if (groupId.toString().isNotEmpty()) {
                call.append("group_id", groupId.toString())
            }
        }
        run {
            if (server.toString().isNotEmpty()) {
                call.append("server", server.toString())
            }
        }
        call.append("photo", photo)
        call.append("hash", hash)
    }
}
