/*
 * Reads an object field's value for joining into a comments fields list.
 */
package com.github.gardaza.vksdk.vkapi.methods.wall

import com.github.gardaza.vksdk.vkapi.methods.ObjectField

internal val getCommentsFieldValue = { field: ObjectField -> field.value }
