/*
 * Selects friends or subscriptions, each by its lowercase string code.
 */
package com.github.gardaza.sdk.vkapi.methods

enum class UsersListType(internal val value: String) {

    FRIENDS("friends"),
    SUBSCRIPTIONS("subscriptions")
}
