/*
 * Writes only a photo string and a hash into a ParametersBuilder when invoked, with no server or
 * owner key.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import com.github.gardaza.sdk.utils.ParametersBuilder

internal class SaveOwnerCoverPhotoBlock(
	private val photo: String,
	private val hash: String,
) : (ParametersBuilder) -> Unit {
    override operator fun invoke(params: ParametersBuilder) {
		params.append("photo", photo)
		params.append("hash", hash)
    }
}
