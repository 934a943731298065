package com.github.gardaza.vksdk.vkapi

/**
 * The permissions a user grants at sign-in, one flag per access right; [mask] is the scope.
 */
class VkUserPermissions : Bitmask() {
    /** Every bit that a flag below stands for. */
    private var all = 0

    private fun flag(bit: Int) = bitmask(bit).also { all = all or bit }

    var notify by flag(1)
    var friends by flag(2)
    var photos by flag(4)
    var audio by flag(8)
    var video by flag(16)
    var stories by flag(64)
    var pages by flag(128)
    var menu by flag(256)
    var status by flag(1024)
    var notes by flag(2048)
    var messages by flag(4096)
    var wall by flag(8192)
    var ads by flag(32768)
    var offline by flag(65536)
    var docs by flag(131072)
    var groups by flag(262144)
    var notifications by flag(524288)
    var stats by flag(1048576)
    var email by flag(4194304)
    var market by flag(134217728)

    /** Grants or withdraws every permission above. */
    fun setAll(value: Boolean) {
        mask = if (value) all else 0
    }
}
