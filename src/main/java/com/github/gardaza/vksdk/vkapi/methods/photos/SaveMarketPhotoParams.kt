/*
 * Appends the parameters for saving an uploaded market photo to a Ktor ParametersBuilder: server,
 * photo and hash first, then the optional crop fields, then group_id. The required values are
 * appended as given, so an empty photo or hash is still sent.
 */
package com.github.gardaza.vksdk.vkapi.methods.photos

import io.ktor.http.ParametersBuilder

@Suppress("SpellCheckingInspection")
internal class SaveMarketPhotoParams(
    private val server: Int,
    private val photo: String,
    private val hash: String,
    private val cropData: String?,
    private val cropHash: String?,
    private val groupId: Int,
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
            // crop_data and crop_hash are checked independently, so passing only one of them sends
            // just that key.
            if (cropData != null) {
                if (cropData.toString().isNotEmpty()) {
                    parameters.append("crop_data", cropData.toString())
                }
            }
        }
        run {
            if (cropHash != null) {
                if (cropHash.toString().isNotEmpty()) {
                    parameters.append("crop_hash", cropHash.toString())
                }
            }
        }
        run {
            if (groupId.toString().isNotEmpty()) {
                parameters.append("group_id", groupId.toString())
            }
        }
    }
}
