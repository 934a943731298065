/*
 * Statistics time buckets, each holding the lowercase string form of its name.
 */
package com.github.gardaza.sdk.vkapi.methods

enum class ShortLinkStatsInterval(internal val value: String) {

    HOUR("hour"),

    DAY("day"),

    WEEK("week"),

    MONTH("month"),

    /**
     * all time history
     */
    FOREVER("forever")
}
