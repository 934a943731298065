/*
 * Contract for field selectors that expose their string form through value.
 */
package com.github.gardaza.sdk.vkapi.methods

interface ObjectField {

    val value: String
}
