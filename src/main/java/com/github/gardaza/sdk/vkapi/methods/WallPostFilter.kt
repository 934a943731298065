/*
 * Five wall post filters, each carrying its lowercase string code.
 */
package com.github.gardaza.sdk.vkapi.methods

enum class WallPostFilter(internal val value: String) {

    SUGGESTS("suggests"),
    POSTPONED("postponed"),
    OWNER("owner"),
    OTHERS("others"),
    ALL("all")
}
