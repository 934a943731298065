/*
 * Wraps a Boolean whose serialized form is the integer 1 or 0, and its companion is the
 * serializer. The getValue operator takes a Nothing? receiver, so an instance can back a local or
 * top-level delegated property, such as val flag by BooleanInt(true).
 */
package com.github.gardaza.vksdk.utils

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.Serializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlin.reflect.KProperty

@Serializable
data class BooleanInt(val value: Boolean) {
    @Suppress("unused")
    operator fun getValue(nothing: Nothing?, property: KProperty<*>): Boolean = value

    @Serializer(forClass=BooleanInt::class)
    companion object: KSerializer<BooleanInt> {
        /**
         * Declaring the INT primitive kind tells formats to expect a bare number instead of an
         * object.
         */
        override val descriptor: SerialDescriptor =
            PrimitiveSerialDescriptor("com.github.gardaza.vksdk.utils.BooleanInt", PrimitiveKind.INT)

        override fun serialize(encoder: Encoder, value: BooleanInt) {
            encoder.encodeInt(if (value.value) 1 else 0)
        }

        // Missing or null value is treated as false; only 1 means true
        override fun deserialize(decoder: Decoder): BooleanInt {
            // Reading a nullable Int accepts an explicit null without throwing, and any other
            // number is false too: 2 decodes to false, just as 0 does.
            return decoder.decodeNullableSerializableValue(Int.serializer().nullable).let {
                BooleanInt(it != null && it == 1)
            }
        }
    }
}
