/*
 * Helpers for reading integer fields from JSON and for API integer flags.
 */
package com.github.gardaza.vksdk.utils

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * Gives null for a missing key, a JSON null or text that is not an Int, such as "1.5"; an object
 * or array value throws instead.
 */
fun JsonObject.getInt(key: String): Int? = this[key]?.jsonPrimitive?.intOrNull

/**
 * Any non-zero value is true, so 2 and -1 both give true.
 */
fun Int.toBoolean(): Boolean = this != 0
