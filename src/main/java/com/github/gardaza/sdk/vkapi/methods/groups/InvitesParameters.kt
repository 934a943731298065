/*
 * Appends offset, count and the extended flag to a ParametersBuilder when invoked; the flag goes
 * through toInt rather than being appended as a Boolean.
 */
package com.github.gardaza.sdk.vkapi.methods.groups

import com.github.gardaza.sdk.utils.ParametersBuilder
import com.github.gardaza.sdk.utils.toInt

internal class InvitesParameters(
    private val offset: Int,
    private val count: Int,
    private val extended: Boolean,
) : (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder): Unit = builder.run {
        append("offset", offset)
        append("count", count)
        append("extended", extended.toInt())
    }
}
