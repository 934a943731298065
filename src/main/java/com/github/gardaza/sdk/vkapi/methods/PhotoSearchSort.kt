package com.github.gardaza.sdk.vkapi.methods

/**
 * Requests send the int code; the ordinal is not used.
 */
enum class PhotoSearchSort(internal val value: Int) {

    /**
     * by upload date
     */
    DATE(0),

    /**
     * by number of likes
     */
    LIKES(1)
}
