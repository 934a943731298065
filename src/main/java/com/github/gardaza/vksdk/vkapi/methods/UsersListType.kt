/*
 * Two list kinds, each carrying its lowercase name as the string in value.
 */
package com.github.gardaza.vksdk.vkapi.methods

enum class UsersListType(
    internal val value: String
) {

    FRIENDS("friends"),

    SUBSCRIPTIONS("subscriptions")

}
