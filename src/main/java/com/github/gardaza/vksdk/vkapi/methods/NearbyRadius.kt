/*
 * Maps each radius constant to an Int code held in value, not to a distance; for example, M_300
 * holds 1.
 */
package com.github.gardaza.vksdk.vkapi.methods

enum class NearbyRadius(
    internal val value: Int
) {

    M_300(1),

    M_2400(2),

    KM_18(3),

    KM_150(4)

}
