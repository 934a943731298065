/*
 * Maps an object field to its value text, used when joining fields.
 */
package com.github.gardaza.vksdk.vkapi.methods.wall

import com.github.gardaza.vksdk.vkapi.methods.ObjectField

internal object WallApiSearchField: (ObjectField) -> CharSequence {
	override fun invoke(
		field: ObjectField,
	): CharSequence = field.value
}
