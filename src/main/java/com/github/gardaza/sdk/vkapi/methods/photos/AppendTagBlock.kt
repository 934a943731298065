/*
 * Writes the fields for tagging a photo into a request when this function object is invoked on a
 * ParametersBuilder, appending each value under its parameter name in declaration order.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import io.ktor.http.ParametersBuilder

internal class AppendTagBlock(
    private val photoId: Int,
    private val userId: Int,
    private val x: Double,
    private val y: Double,
    private val x2: Double,
    private val y2: Double,
    private val ownerId: Int?,
) : (ParametersBuilder) -> Unit {
    /**
     * The corners x, y, x2 and y2 are sent via Double.toString, so 12.5 becomes "12.5" and 10
     * becomes "10.0"; owner_id is left out only when ownerId is null.
     */
    override fun invoke(parameters: ParametersBuilder): Unit {
        photoId.toString().takeIf { it.isNotEmpty() }?.let { parameters.append("photo_id", it) }
        userId.toString().takeIf { it.isNotEmpty() }?.let { parameters.append("user_id", it) }
        x.toString().takeIf { it.isNotEmpty() }?.let { parameters.append("x", it) }
        y.toString().takeIf { it.isNotEmpty() }?.let { parameters.append("y", it) }
        x2.toString().takeIf { it.isNotEmpty() }?.let { parameters.append("x2", it) }
        y2.toString().takeIf { it.isNotEmpty() }?.let { parameters.append("y2", it) }
        ownerId?.toString()?.takeIf { it.isNotEmpty() }?.let { parameters.append("owner_id", it) }
    }
}
