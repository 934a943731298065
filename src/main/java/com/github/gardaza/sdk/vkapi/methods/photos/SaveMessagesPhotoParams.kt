/*
 * Appends server, photo and hash for photos.saveMessagesPhoto to a Ktor ParametersBuilder each
 * time it is invoked.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import io.ktor.http.ParametersBuilder

/**
 * Photo upload information
 *
 * Original VK method: photos.saveMessagesPhoto
 * */
internal class SaveMessagesPhotoParams(
    private val server: Int,
    private val photo: String,
    private val hash: String
    ) : (ParametersBuilder) -> Unit {

        override operator fun invoke(params: ParametersBuilder) {
            if (server.toString().isNotEmpty()) { params.append("server", server.toString()) }
            params.append("photo", photo)
            // append adds a value rather than replacing one, so invoking this twice on one builder
            // gives each name two values.
            params.append("hash", hash)
        }
    }
