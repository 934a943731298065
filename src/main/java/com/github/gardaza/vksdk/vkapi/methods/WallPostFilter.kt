/*
 * Post filters, each mapping to its lowercase name as the string in value.
 */
package com.github.gardaza.vksdk.vkapi.methods

enum class WallPostFilter(
    internal val value: String
) {

    SUGGESTS("suggests"),

    POSTPONED("postponed"),

    OWNER("owner"),

    OTHERS("others"),

    ALL("all")

}
