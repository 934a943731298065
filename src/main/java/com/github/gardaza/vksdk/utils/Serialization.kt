/*
 * Builds a class-kind descriptor for an enum, with one element per case named after that case,
 * each an empty class descriptor.
 */
package com.github.gardaza.vksdk.utils

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlin.reflect.KClass

fun <E: Enum<E>> EnumDescriptor(clazz: KClass<E>, cases: Array<E>): SerialDescriptor {
    return buildClassSerialDescriptor(clazz.simpleName.orEmpty()) {
        for (e in cases) {
            element(e.name, descriptor(e))
        }
    }
}

/**
 * Nests the case under the builder's serial name; for example, Sort.BY_DATE.
 */
private fun <E : Enum<E>> ClassSerialDescriptorBuilder.descriptor(e: E): SerialDescriptor {
    return buildClassSerialDescriptor("${serialName}.${e.name}")
}
