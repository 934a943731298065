/*
 * Appends the extended and subcategories flags to a ParametersBuilder when invoked, converting
 * each Boolean with toInt before it is appended.
 */
package com.github.gardaza.sdk.vkapi.methods.groups

import com.github.gardaza.sdk.utils.ParametersBuilder
import com.github.gardaza.sdk.utils.toInt

internal class CatalogInfoParameters(
    private val extended: Boolean,
    private val withSubcategories: Boolean,
) : (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder): Unit = builder.run {
        append("extended", extended.toInt())
        append("subcategories", withSubcategories.toInt())
    }
}
