/*
 * Constants are declared out of code order: RATING has ordinal 1 but value 0, so read value.
 */
package com.github.gardaza.vksdk.vkapi.methods

enum class UserSearchSort(
    internal val value: Int
) {

    DATE_REGISTERED(1),

    RATING(0)

}
