/*
 * Builds the photos.saveWallPhoto parameters on a Ktor ParametersBuilder: the three upload fields
 * always, then user_id, group_id, the coordinates and caption only when they are given.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import io.ktor.http.ParametersBuilder

/**
 * Use response values after photo upload
 *
 * Original VK method: photos.saveWallPhoto
 * */
internal class SaveWallPhotoParams(
    private val server: Int,
    private val photo: String,
    private val hash: String,
    private val userId: Int?,
    private val groupId: Int?,
    private val latitude: Double?,
    private val longitude: Double?,
    private val caption: String?
    ) : (ParametersBuilder) -> Unit {

        override operator fun invoke(params: ParametersBuilder) {
            if (server.toString().isNotEmpty()) { params.append("server", server.toString()) }
            params.append("photo", photo)
            params.append("hash", hash)
            // Each optional value is skipped when null, but a number that is given is always sent,
            // so a groupId of 0 still yields group_id=0.
            userId?.let { if (it.toString().isNotEmpty()) { params.append("user_id", it.toString()) } }
            groupId?.let { if (it.toString().isNotEmpty()) { params.append("group_id", it.toString()) } }
            // Coordinates use Double's default text, so 55.75 becomes "55.75", and latitude and
            // longitude are checked independently.
            latitude?.let { if (it.toString().isNotEmpty()) { params.append("latitude", it.toString()) } }
            longitude?.let { if (it.toString().isNotEmpty()) { params.append("longitude", it.toString()) } }
            // caption is dropped when it is empty as well as when it is null.
            caption?.let { if (it.isNotEmpty()) { params.append("caption", it) } }
        }
    }
