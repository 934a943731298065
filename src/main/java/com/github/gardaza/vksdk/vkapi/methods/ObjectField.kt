/*
 * A contract for types that expose a String value, with nothing else declared.
 */
package com.github.gardaza.vksdk.vkapi.methods

interface ObjectField {

    val value: String

}
