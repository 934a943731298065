/*
 * Adds the group_id, server, photo and hash fields for photos.saveMarketAlbumPhoto to a Ktor
 * ParametersBuilder, and the instance is itself a function that takes the builder.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import io.ktor.http.ParametersBuilder

/**
 * Photo album preview image upload information
 *
 * Original VK method: photos.saveMarketAlbumPhoto
 * */
internal class SaveMarketAlbumPhotoParams(
    private val groupId: Int,
    private val server: Int,
    private val photo: String,
    private val hash: String
    ) : (ParametersBuilder) -> Unit {

        override operator fun invoke(params: ParametersBuilder) {
            // An Int's text is never empty, so group_id and server are appended on every call,
            // with 0 included.
            if (groupId.toString().isNotEmpty()) { params.append("group_id", groupId.toString()) }
            if (server.toString().isNotEmpty()) { params.append("server", server.toString()) }
            params.append("photo", photo)
            params.append("hash", hash)
        }
    }
