/*
 * Writes the paging and option fields for listing video albums into a Ktor ParametersBuilder when
 * invoked as a function.
 */
package com.github.gardaza.sdk.vkapi.methods.video

import com.github.gardaza.vksdk.utils.append
import com.github.gardaza.sdk.utils.toInt

import io.ktor.http.ParametersBuilder

internal class GetAlbumsParametersBuilder(
	private val ownerId: Int?,
	private val offset: Int,
	private val count: Int,
	private val extended: Boolean,
	private val needSystem: Boolean
): (ParametersBuilder) -> Unit {
	override fun invoke(params: ParametersBuilder) {
		params.append("owner_id", ownerId)
		params.append("offset", offset)
		params.append("count", count)
		// Unlike the nullable flags in the edit builders, extended and needSystem are non-null, so
		// toInt is always applied to both.
		params.append("extended", extended.toInt())
		params.append("need_system", needSystem.toInt())
	}
}
