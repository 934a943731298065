/*
 * Fills a ParametersBuilder for an album listing with an optional owner, the offset and count of a
 * page, and two Boolean flags that pass through toInt before they are sent.
 */
package com.github.gardaza.vksdk.vkapi.methods.video

import com.github.gardaza.sdk.utils.toInt
import io.ktor.http.ParametersBuilder

internal class VideoApiGetAlbumsParams(
    private val ownerId: Int?,
    private val offset: Int,
    private val count: Int,
    private val extended: Boolean,
    private val needSystem: Boolean,
) : Function1<ParametersBuilder, Unit> {
    override fun invoke(request: ParametersBuilder) {
        // A null ownerId leaves out owner_id. Offset and count are always sent, because an Int's
        // text is never empty.
        ownerId?.let { if (ownerId.toString().isNotEmpty()) request.append("owner_id", ownerId.toString()) }
        offset.let { if (offset.toString().isNotEmpty()) request.append("offset", offset.toString()) }
        count.let { if (count.toString().isNotEmpty()) request.append("count", count.toString()) }
        extended.toInt().let { if (extended.toInt().toString().isNotEmpty()) request.append("extended", extended.toInt().toString()) }
        needSystem.toInt().let { if (needSystem.toInt().toString().isNotEmpty()) request.append("need_system", needSystem.toInt().toString()) }
    }
}
