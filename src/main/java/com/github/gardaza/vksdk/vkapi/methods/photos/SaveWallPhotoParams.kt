/*
 * Appends the parameters for saving an uploaded wall photo to a Ktor ParametersBuilder: server,
 * photo and hash always, then user_id, group_id, coordinates and caption only when they are
 * non-null. Nothing here ties user_id to group_id, so both, either or neither may be sent.
 */
package com.github.gardaza.vksdk.vkapi.methods.photos

import io.ktor.http.ParametersBuilder

@Suppress("SpellCheckingInspection")
internal class SaveWallPhotoParams(
    private val server: Int,
    private val photo: String,
    private val hash: String,
    private val userId: Int?,
    private val groupId: Int?,
    private val latitude: Double?,
    private val longitude: Double?,
    private val caption: String?,
) : (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder) {
        run {
            if (server.toString().isNotEmpty()) {
                parameters.append("server", server.toString())
            }
        }
        parameters.append("photo", photo)
        parameters.append("hash", hash)
        run {
            if (userId != null) {
                if (userId.toString().isNotEmpty()) {
                    parameters.append("user_id", userId.toString())
                }
            }
        }
        run {
            if (groupId != null) {
                if (groupId.toString().isNotEmpty()) {
                    parameters.append("group_id", groupId.toString())
                }
            }
        }
        run {
            // Here the coordinates use the full key names "latitude" and "longitude". A Double
            // renders in Kotlin's default form; for example, 55.75 becomes "55.75".
            if (latitude != null) {
                if (latitude.toString().isNotEmpty()) {
                    parameters.append("latitude", latitude.toString())
                }
            }
        }
        run {
            if (longitude != null) {
                if (longitude.toString().isNotEmpty()) {
                    parameters.append("longitude", longitude.toString())
                }
            }
        }
        run {
            // An empty caption is dropped just like a null one, so caption = "" adds no key.
            if (caption != null) {
                if (caption.toString().isNotEmpty()) {
                    parameters.append("caption", caption.toString())
                }
            }
        }
    }
}
