/*
 * Appends the optional category and subcategory ids to a ParametersBuilder when invoked.
 */
package com.github.gardaza.sdk.vkapi.methods.groups

import com.github.gardaza.sdk.utils.ParametersBuilder

internal class CatalogParameters(
    private val categoryId: Int?,
    private val subcategoryId: Int?,
) : (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder): Unit = builder.run {
        // Nulls go to append unchanged, so what a missing id produces is up to the builder.
        append("category_id", categoryId)
        append("subcategory_id", subcategoryId)
    }
}
