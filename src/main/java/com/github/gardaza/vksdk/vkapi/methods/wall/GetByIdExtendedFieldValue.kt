/*
 * Reads an object field's value for the comma-joined fields parameter.
 */
package com.github.gardaza.vksdk.vkapi.methods.wall

import com.github.gardaza.vksdk.vkapi.methods.ObjectField

internal val getByIdExtendedFieldValue = { field: ObjectField -> field.value }
