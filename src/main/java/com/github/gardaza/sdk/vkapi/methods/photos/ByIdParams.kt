/*
 * Appends a list of photo identifiers and an extended flag to a ParametersBuilder.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import com.github.gardaza.sdk.utils.ParametersBuilder
import com.github.gardaza.sdk.utils.toInt

private class ByIdParams(
    private val photos: List<Any>,
    private val extended: Boolean,
) : (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder): Unit = with(parameters) {
        // Each Any element contributes its toString, so elements a and b join to "a,b".
        append("photos", photos.joinToString(","))
        append("extended", extended.toInt())
    }
}
