/*
 * Appends server, photo and hash for photos.saveOwnerPhoto to a Ktor ParametersBuilder: the server
 * number is turned into text, while photo and hash pass through unchanged.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import io.ktor.http.ParametersBuilder

/**
 * Use response values after photo upload
 *
 * Original VK method: photos.saveOwnerPhoto
 * */
internal class SaveOwnerPhotoParams(
    private val server: Int,
    private val photo: String,
    private val hash: String
    ) : (ParametersBuilder) -> Unit {

        override operator fun invoke(params: ParametersBuilder) {
            if (server.toString().isNotEmpty()) { params.append("server", server.toString()) }
            params.append("photo", photo)
            params.append("hash", hash)
        }
    }
