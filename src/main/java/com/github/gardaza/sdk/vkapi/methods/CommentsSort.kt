/*
 * Sort directions for comments; toString returns the API value, asc or desc.
 */
package com.github.gardaza.sdk.vkapi.methods

enum class CommentsSort(val value: String) {
    ASCENDING("asc"),
    DESCENDING("desc");

    override fun toString(): String = value
}
