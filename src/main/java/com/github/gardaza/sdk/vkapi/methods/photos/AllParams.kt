/*
 * Holds photo listing options and, invoked with a ParametersBuilder, appends all seven under
 * snake_case keys in declaration order.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import com.github.gardaza.sdk.utils.ParametersBuilder
import com.github.gardaza.sdk.utils.toInt

private class AllParams(
    private val ownerId: Int?,
    private val extended: Boolean,
    private val offset: Int,
    private val count: Int,
    private val noServiceAlbums: Boolean,
    private val needHidden: Boolean,
    private val skipHidden: Boolean,
) : (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder): Unit = with(parameters) {
        append("owner_id", ownerId)
        // extended, noServiceAlbums, needHidden and skipHidden all pass through toInt, while
        // ownerId may be null and is handed to append as is.
        append("extended", extended.toInt())
        append("offset", offset)
        append("count", count)
        append("no_service_albums", noServiceAlbums.toInt())
        append("need_hidden", needHidden.toInt())
        append("skip_hidden", skipHidden.toInt())
    }
}
