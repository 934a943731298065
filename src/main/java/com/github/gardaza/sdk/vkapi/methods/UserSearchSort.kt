/*
 * User search orders: RATING has code 0 and DATE_REGISTERED code 1.
 */
package com.github.gardaza.sdk.vkapi.methods

enum class UserSearchSort(internal val value: Int) {

    DATE_REGISTERED(1),
    RATING(0)
}
