/*
 * Three sort orders whose Int codes in value match their declaration order, 0 to 2.
 */
package com.github.gardaza.vksdk.vkapi.methods

enum class VideoSearchSort(
    internal val value: Int
) {

    DATE(0),

    DURATION(1),

    RELEVANCE(2)

}
