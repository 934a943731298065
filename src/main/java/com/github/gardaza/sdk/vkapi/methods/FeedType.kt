/*
 * Feed kinds; toString returns the API string, photo or photo_tag.
 */
package com.github.gardaza.sdk.vkapi.methods

enum class FeedType(val value: String) {
    PHOTO("photo"),
    PHOTO_TAG("photo_tag");

    override fun toString(): String = value
}
