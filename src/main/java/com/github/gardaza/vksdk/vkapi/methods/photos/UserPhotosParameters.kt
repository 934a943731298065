/*
 * Builds the parameters for listing a user's photos: optional user_id, then offset, count,
 * extended and sort, appended in that order to a Ktor ParametersBuilder.
 */
package com.github.gardaza.vksdk.vkapi.methods.photos

import com.github.gardaza.sdk.utils.toInt
import io.ktor.http.ParametersBuilder

internal class UserPhotosParameters(
    private val userId: Int?,
    private val offset: Int,
    private val count: Int,
    private val extended: Boolean,
    private val sortDescending: Boolean,
) : (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder) {
        parameters.apply {
            if ((userId?.toString()?.isNotEmpty() == true)) append(
                "user_id",
                userId.toString()
            )
        }
        parameters.apply {
            if ((offset.toString().isNotEmpty())) append("offset", offset.toString())
        }
        parameters.apply {
            if ((count.toString().isNotEmpty())) append("count", count.toString())
        }
        parameters.apply {
            // extended is sent as the string of extended.toInt() and, like offset and count, is
            // appended on every call.
            if ((extended.toInt().toString().isNotEmpty())) append(
                "extended",
                extended.toInt().toString()
            )
        }
        // The "sort" flag is the inverse of sortDescending
        parameters.apply {
            // Negating first means sortDescending = true sends the string of false.toInt(), and
            // false sends that of true.toInt().
            if (((!sortDescending).toInt().toString().isNotEmpty())) append(
                "sort",
                (!sortDescending).toInt().toString()
            )
        }
    }

}
