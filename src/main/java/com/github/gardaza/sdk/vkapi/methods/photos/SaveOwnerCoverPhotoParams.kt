/*
 * Appends the photo and hash strings for photos.saveOwnerCoverPhoto to a Ktor ParametersBuilder,
 * unchanged and even when empty.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import io.ktor.http.ParametersBuilder

/**
 * Cover upload information
 *
 * Original VK method: photos.saveOwnerCoverPhoto
 * */
internal class SaveOwnerCoverPhotoParams(
    private val photo: String,
    private val hash: String
    ) : (ParametersBuilder) -> Unit {

        override operator fun invoke(params: ParametersBuilder) {
            params.append("photo", photo)
            params.append("hash", hash)
        }
    }
