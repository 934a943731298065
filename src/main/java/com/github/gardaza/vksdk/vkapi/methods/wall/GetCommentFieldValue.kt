/*
 * Reads an object field's value for the single-comment fields parameter.
 */
package com.github.gardaza.vksdk.vkapi.methods.wall

import com.github.gardaza.vksdk.vkapi.methods.ObjectField

internal val getCommentFieldValue = { field: ObjectField -> field.value }
