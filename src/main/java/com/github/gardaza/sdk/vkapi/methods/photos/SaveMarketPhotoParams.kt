/*
 * Adds the photos.saveMarketPhoto fields to a Ktor ParametersBuilder when invoked: first server,
 * photo and hash, then the optional crop pair, then group_id.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import io.ktor.http.ParametersBuilder

/**
 * Photos upload information
 *
 * Original VK method: photos.saveMarketPhoto
 * */
internal class SaveMarketPhotoParams(
    private val server: Int,
    private val photo: String,
    private val hash: String,
    private val cropData: String?,
    private val cropHash: String?,
    private val groupId: Int
    ) : (ParametersBuilder) -> Unit {

        override operator fun invoke(params: ParametersBuilder) {
            if (server.toString().isNotEmpty()) { params.append("server", server.toString()) }
            params.append("photo", photo)
            params.append("hash", hash)
            // A null or empty crop_data or crop_hash is left out, and each is checked on its own,
            // so one can be sent without the other.
            cropData?.let { if (it.toString().isNotEmpty()) { params.append("crop_data", it.toString()) } }
            cropHash?.let { if (it.toString().isNotEmpty()) { params.append("crop_hash", it.toString()) } }
            // group_id is always appended, because an Int never turns into empty text.
            if (groupId.toString().isNotEmpty()) { params.append("group_id", groupId.toString()) }
        }
    }
