/*
 * Interval constants, each holding its lowercase name as the string in value.
 */
package com.github.gardaza.vksdk.vkapi.methods

enum class ShortLinkStatsInterval(
    internal val value: String
) {

    HOUR("hour"),

    DAY("day"),

    WEEK("week"),

    MONTH("month"),

    FOREVER("forever")

}
