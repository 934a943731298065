/*
 * Holds paging, extended and sort options for a user photo query and appends five parameters to a
 * ParametersBuilder when invoked. The sort flag is inverted before conversion, so sortDescending =
 * true passes false to toInt.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import com.github.gardaza.sdk.utils.ParametersBuilder
import com.github.gardaza.sdk.utils.toInt

private class UserPhotosParams(
    private val userId: Int?,
    private val offset: Int,
    private val count: Int,
    private val extended: Boolean,
    private val sortDescending: Boolean,
) : (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder): Unit = with(parameters) {
        append("user_id", userId)
        append("offset", offset)
        append("count", count)
        append("extended", extended.toInt())
        // sort is 1 for ascending order, 0 for descending
        append("sort", (!sortDescending).toInt())
    }
}
