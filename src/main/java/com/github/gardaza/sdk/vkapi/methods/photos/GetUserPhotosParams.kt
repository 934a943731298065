/*
 * Writes the paging, extended and sort fields for a user photos request into a Ktor
 * ParametersBuilder, when the instance is invoked as a (ParametersBuilder) -> Unit.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import com.github.gardaza.sdk.utils.toInt
import com.github.gardaza.vksdk.utils.append
import io.ktor.http.ParametersBuilder

internal class GetUserPhotosParams internal constructor(
    private val userId: Int?,
    private val offset: Int,
    private val count: Int,
    private val extended: Boolean,
    private val sortDescending: Boolean,
) : (ParametersBuilder) -> Unit {
    override fun invoke(parametersBuilder: ParametersBuilder) {
        parametersBuilder.apply {
            append("user_id", userId)
            append("offset", offset)
            append("count", count)
            append("extended", extended.toInt())
            // The flag is inverted before conversion, so sortDescending = true sends the toInt of
            // false. The field therefore states whether the order is not descending.
            append("sort", (!sortDescending).toInt())
        }
    }
}
