/*
 * Keeps boolean flags as bits of one Int mask; a subclass declares each flag as a property
 * delegated to bitmask(bit), which reads and writes that bit of the shared mask.
 */
package com.github.gardaza.vksdk.vkapi

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

open class Bitmask(open var mask: Int = 0) {
    fun getValue(bit: Int) = (mask and bit) != 0

    fun setValue(bit: Int) {
        mask = mask or bit
    }

    fun clearValue(bit: Int) {
        // Clears by ANDing with the inverted bit, e.g. mask 0b110 with bit 0b010 gives 0b100.
        mask = mask and bit.inv()
    }

    fun bitmask(bit: Int) = BitmaskDelegate(bit)

    class BitmaskDelegate(private val bit: Int) : ReadWriteProperty<Bitmask, Boolean> {
        override operator fun getValue(thisRef: Bitmask, property: KProperty<*>) =
            thisRef.getValue(bit)

        override operator fun setValue(thisRef: Bitmask, property: KProperty<*>, value: Boolean) {
            if (value) thisRef.setValue(bit) else thisRef.clearValue(bit)
        }
    }
}
