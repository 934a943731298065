/*
 * When invoked, appends the fields for creating a community to a Ktor ParametersBuilder. title and
 * the type's value are always written, even if empty; description, public_category and subtype are
 * skipped when null, and description and subtype also when their text is empty.
 */
package com.github.gardaza.vksdk.vkapi.methods.groups

import com.github.gardaza.vksdk.vkapi.methods.GroupType
import com.github.gardaza.vksdk.vkapi.methods.PublicSubtype

import io.ktor.http.ParametersBuilder

internal class CreateCall(
    private val title: String,
    private val description: String?,
    private val type: GroupType,
    private val publicCategory: Int?,
    private val subtype: PublicSubtype?,
) : (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder): Unit = parameters.run {
        title.let { append("title", it) }
        description?.takeIf { it.toString().isNotEmpty() }?.let { append("description", it.toString()) }
        type.value.let { append("type", it) }
        publicCategory?.takeIf { it.toString().isNotEmpty() }?.let { append("public_category", it.toString()) }
        subtype?.value?.takeIf { it.toString().isNotEmpty() }?.let { append("subtype", it.toString()) }
    }
}
