/*
 * Turns the options for listing photos into Ktor query parameters. owner_id is added when an owner
 * is given, offset and count go in as decimal text, and the flags extended, no_service_albums,
 * need_hidden and skip_hidden each pass through toInt. Only the owner can be left out; every other
 * argument is appended on each call, in the order the constructor lists them.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import com.github.gardaza.sdk.utils.toInt

import io.ktor.http.ParametersBuilder

class GetAllParameters(
    private val ownerId: Int?,
    private val extended: Boolean,
    private val offset: Int,
    private val count: Int,
    private val noServiceAlbums: Boolean,
    private val needHidden: Boolean,
    private val skipHidden: Boolean,
) : (ParametersBuilder) -> Unit {
    override fun invoke(parametersBuilder: ParametersBuilder) {
        run gen@{
            val value = ownerId ?: return@gen
            if (value.toString().isNotEmpty())
                parametersBuilder.append("owner_id", value.toString())
        }
        run {
            val value = extended.toInt()
            if (value.toString().isNotEmpty())
                parametersBuilder.append("extended", value.toString())
        }
        run {
            // An Int's string form is never empty, so offset and count are always sent; for
            // example, offset 0 becomes "0" rather than being dropped.
            val value = offset
            if (value.toString().isNotEmpty())
                parametersBuilder.append("offset", value.toString())
        }
        run {
            val value = count
            if (value.toString().isNotEmpty())
                parametersBuilder.append("count", value.toString())
        }
        run {
            val value = noServiceAlbums.toInt()
            if (value.toString().isNotEmpty())
                parametersBuilder.append("no_service_albums", value.toString())
        }
        run {
            val value = needHidden.toInt()
            if (value.toString().isNotEmpty())
                parametersBuilder.append("need_hidden", value.toString())
        }
        run {
            val value = skipHidden.toInt()
            if (value.toString().isNotEmpty())
                parametersBuilder.append("skip_hidden", value.toString())
        }
    }
}
