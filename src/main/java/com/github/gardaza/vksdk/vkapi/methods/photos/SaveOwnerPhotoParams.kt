/*
 * Appends server, photo and hash to a Ktor ParametersBuilder for saving an owner photo. The append
 * calls add values rather than replace them, so invoking one instance twice on the same builder
 * sends each key twice.
 */
package com.github.gardaza.vksdk.vkapi.methods.photos

import io.ktor.http.ParametersBuilder

@Suppress("SpellCheckingInspection")
internal class SaveOwnerPhotoParams(
    private val server: Int,
    private val photo: String,
    private val hash: String,
) : (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder) {
        run {
            if (server.toString().isNotEmpty()) {
                parameters.append("server", server.toString())
            }
        }
        parameters.append("photo", photo)
        parameters.append("hash", hash)
    }
}
