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
    /**
     * Server, photo and hash are always appended, and every field after them is optional.
     */
    override fun invoke(call: ParametersBuilder) {
        run {
            if (server.toString().isNotEmpty()) {
                call.append("server", server.toString())
            }
        }
        call.append("photo", photo)
        call.append("hash", hash)
        run {
            // Each optional field below is sent only when non-null. Numbers then always pass the
            // empty check, while caption is also skipped when it is an empty string.
            if (userId != null) {
                if (userId.toString().isNotEmpty()) {
                    call.append("user_id", userId.toString())
                }
            }
        }
        run {
            if (groupId != null) {
                if (groupId.toString().isNotEmpty()) {
                    call.append("group_id", groupId.toString())
                }
            }
        }
        // Doubles are sent as Double.toString renders them, so 55.75 goes out as "55.75".
        run {
            if (latitude != null) {
                if (latitude.toString().isNotEmpty()) {
                    call.append("latitude", latitude.toString())
                }
            }
        }
        run {
            if (longitude != null) {
                if (longitude.toString().isNotEmpty()) {
                    call.append("longitude", longitude.toString())
                }
            }
        }
        run {
            if (caption != null) {
                if (caption.toString().isNotEmpty()) {
                    call.append("caption", caption.toString())
                }
            }
        }
    }
}
