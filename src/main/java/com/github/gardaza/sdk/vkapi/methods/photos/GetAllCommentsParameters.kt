/*
 * Fills a Ktor ParametersBuilder with the query arguments for fetching all comments. owner_id and
 * album_id go in only when non-null, then need_likes, offset and count on every call. Each
 * argument is added by its own run block in a fixed order, and the class itself serves as the
 * builder function.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import com.github.gardaza.sdk.utils.toInt

import io.ktor.http.ParametersBuilder

class GetAllCommentsParameters(
    private val ownerId: Int?,
    private val albumId: Int?,
    private val needLikes: Boolean,
    private val offset: Int,
    private val count: Int,
) : (ParametersBuilder) -> Unit {
    override fun invoke(parametersBuilder: ParametersBuilder) {
        run gen@{
            // A null owner exits this labelled block through return@gen, so the arguments after it
            // are still written.
            val value = ownerId ?: return@gen
            if (value.toString().isNotEmpty())
                parametersBuilder.append("owner_id", value.toString())
        }
        run gen@{
            val value = albumId ?: return@gen
            if (value.toString().isNotEmpty())
                parametersBuilder.append("album_id", value.toString())
        }
        run {
            // The flag is converted with toInt before it is written as text.
            val value = needLikes.toInt()
            if (value.toString().isNotEmpty())
                parametersBuilder.append("need_likes", value.toString())
        }
        run {
            val value = offset
            if (value.toString().isNotEmpty())
                parametersBuilder.append("offset", value.toString())
        }
        run {
            val value = count
            if (value.toString().isNotEmpty())
                parametersBuilder.append("count", value.toString())
        }
    }
}
