/*
 * Builds the wall search parameters: the query is always sent, even when empty, while the owner id
 * is sent only when given. The boolean flags are sent as numbers through toInt, and the fields are
 * joined by WallApiSearchField.
 */
package com.github.gardaza.vksdk.vkapi.methods.wall

import com.github.gardaza.sdk.utils.toInt
import com.github.gardaza.vksdk.vkapi.methods.ObjectField

import io.ktor.http.ParametersBuilder

internal class WallApiSearch(
	private val query: String,
	private val ownerId: Int?,
	private val ownersOnly: Boolean,
	private val count: Int,
	private val offset: Int,
	private val extended: Boolean,
	private val fields: List<ObjectField>,
): (ParametersBuilder) -> Unit {
	override fun invoke(
		parametersBuilder: ParametersBuilder,
	) {
		parametersBuilder.apply {
			append("query", query)

			// A value is only appended when it is present and its text is not empty
			if (ownerId != null) {
				ownerId.toString().let { if (it.isNotEmpty()) append("owner_id", it) }
			}

			ownersOnly.toInt().toString().let { if (it.isNotEmpty()) append("owners_only", it) }
			count.toString().let { if (it.isNotEmpty()) append("count", it) }
			offset.toString().let { if (it.isNotEmpty()) append("offset", it) }
			extended.toInt().toString().let { if (it.isNotEmpty()) append("extended", it) }
			// An empty field list still sends fields, with empty text; fields with values a and b
			// give a,b.
			append("fields", fields.joinToString(separator = ",", transform = WallApiSearchField))
		}
	}
}
