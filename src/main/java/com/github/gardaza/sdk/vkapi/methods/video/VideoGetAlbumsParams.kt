/*
 * Writes the arguments for listing video albums into a ParametersBuilder when invoked. Only
 * owner_id may be null, offset and count go as given, and the two Boolean options are converted
 * with toInt before being appended.
 */
package com.github.gardaza.sdk.vkapi.methods.video

import com.github.gardaza.sdk.utils.ParametersBuilder
import com.github.gardaza.sdk.utils.toInt

internal class VideoGetAlbumsParams(
    private val ownerId: Int?,
    private val offset: Int,
    private val count: Int,
    private val extended: Boolean,
    private val needSystem: Boolean,
) : (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder) {
        builder.append("owner_id", ownerId)
        builder.append("offset", offset)
        builder.append("count", count)
        builder.append("extended", extended.toInt())
        builder.append("need_system", needSystem.toInt())
    }
}
