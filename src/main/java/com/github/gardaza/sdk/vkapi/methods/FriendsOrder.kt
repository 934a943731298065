package com.github.gardaza.sdk.vkapi.methods

/** The order friends are listed in. */
enum class FriendsOrder(val value: String) {
    HINTS("hints"),
    RANDOM("random"),
    MOBILE("mobile"),
    NAME("name");

    override fun toString(): String = value
}
