/*
 * Writes a server number, a photo string and a hash into a ParametersBuilder when invoked.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import com.github.gardaza.sdk.utils.ParametersBuilder

internal class SaveOwnerPhotoBlock(
	private val server: Int,
	private val photo: String,
	private val hash: String,
) : (ParametersBuilder) -> Unit {
    override operator fun invoke(params: ParametersBuilder) {
		params.append("server", server)
		params.append("photo", photo)
		params.append("hash", hash)
    }
}
