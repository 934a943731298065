/*
 * Reads an object field's value for the wall listing's fields parameter.
 */
package com.github.gardaza.vksdk.vkapi.methods.wall

import com.github.gardaza.vksdk.vkapi.methods.ObjectField

internal val getFieldValue = { field: ObjectField -> field.value }
