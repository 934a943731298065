/*
 * Serializes an enum implementing IntEnum as its integer value and decodes it through a map built
 * from the given cases. Sort's companion extends it, passing Sort::class and values().
 */
package com.github.gardaza.vksdk.utils

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlin.reflect.KClass

abstract class EnumIntSerializer<E: Enum<E>>(clazz: KClass<E>, cases: Array<E>)
    : KSerializer<E> where E: com.github.gardaza.vksdk.utils.IntEnum {

    /**
     * If two cases share an integer, associateBy keeps the later one.
     */
    private val caseByInt = cases.associateBy { it.value }
    override val descriptor: SerialDescriptor = EnumDescriptor(clazz, cases)

    override fun serialize(encoder: Encoder, value: E) {
        encoder.encodeInt(value.value)
    }

    override fun deserialize(decoder: Decoder): E {
        // getValue throws NoSuchElementException for an unknown integer.
        return caseByInt.getValue(decoder.decodeInt())
    }
}
