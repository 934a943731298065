/*
 * Holds the arguments for creating a community and writes them into a ParametersBuilder when
 * invoked. The title and the type value are written on every call, while the description, public
 * category and subtype value may be null.
 */
package com.github.gardaza.sdk.vkapi.methods.groups

import com.github.gardaza.sdk.vkapi.methods.GroupType
import com.github.gardaza.sdk.vkapi.methods.PublicSubtype

import io.ktor.http.ParametersBuilder

internal class CreateParams(
    private val title: String,
    private val description: String?,
    private val type: GroupType,
    private val publicCategory: Int?,
    private val subtype: PublicSubtype?
) : (ParametersBuilder) -> Unit {
    override fun invoke(params: ParametersBuilder) {
        with(params) {
            append("title", title)
            append("description", description)
            append("type", type.value)
            append("public_category", publicCategory)
            append("subtype", subtype?.value)
        }
    }
}
