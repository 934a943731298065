/*
 * Maps four search radii to the integer codes 1 to 4, readable only inside this module.
 */
package com.github.gardaza.sdk.vkapi.methods

enum class NearbyRadius(internal val value: Int) {

    /**
     * 300 m
     */
    M_300(1),

    /**
     * 2.4 km
     */
    M_2400(2),

    /**
     * 18 km
     */
    KM_18(3),

    /**
     * 150 km
     */
    KM_150(4)
}
