package com.github.gardaza.sdk.vkapi.methods

/**
 * Requests send the int code, which here matches the declaration order.
 */
enum class VideoSearchSort(internal val value: Int) {

    /**
     * By creation date.
     */
    DATE(0),

    /**
     * By duration.
     */
    DURATION(1),

    /**
     * By relevance.
     */
    RELEVANCE(2)
}
