/*
 * Supplies the integer code that EnumIntSerializer writes and looks up.
 */
package com.github.gardaza.vksdk.utils

interface IntEnum {
    val value: Int
}
