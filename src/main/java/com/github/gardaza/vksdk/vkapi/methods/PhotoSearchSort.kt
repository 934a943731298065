/*
 * Two sort orders, each holding an Int code in value: DATE is 0 and LIKES is 1.
 */
package com.github.gardaza.vksdk.vkapi.methods

enum class PhotoSearchSort(
    internal val value: Int
) {

    DATE(0),

    LIKES(1)

}
