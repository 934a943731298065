package com.github.gardaza.sdk.vkapi.methods.video

import io.ktor.http.ParametersBuilder

/**
 * Parameters for reorderAlbums method
 */
private class ReorderAlbumsParams(
    /**
     * Album ID
     */
    private val albumId: Int,
    /**
     * Album ID before which the one will be placed
     */
    private val before: Int?,
    /**
     * Album ID after which the one will be placed
     */
    private val after: Int?,
    /**
     * Owner ID
     */
    private val ownerId: Int?
) : (ParametersBuilder) -> Unit {

    override fun invoke(request: ParametersBuilder): Unit = with(request) {
        albumId.toString().let { if (it.isNotEmpty()) append("album_id", it) }
        // The before and after values are independent. Each is left out when null, so either, both
        // or neither may be sent.
        before?.toString()?.let { if (it.isNotEmpty()) append("before", it) }
        after?.toString()?.let { if (it.isNotEmpty()) append("after", it) }
        // A null ownerId leaves owner_id out.
        ownerId?.toString()?.let { if (it.isNotEmpty()) append("owner_id", it) }
    }
}
